/*
 * Passes the storage-not-low requirement to a JobInfo.Builder through one static call.
 */
package app.core;

import android.app.job.JobInfo;

public final class JobInfoHelper {

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
