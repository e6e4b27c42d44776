/*
 * Static one-line helpers that forward to platform builders, marking a job as expedited, attaching
 * clip data to content info, and setting a big-picture notification icon.
 */
package app.core;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.drawable.Icon;
import android.view.ContentInfo;

public final class CompatHelper {
    public static void setExpedited(JobInfo.Builder builder) {
        // Passing true asks the scheduler to treat the job as expedited.
        builder.setExpedited(true);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }
}
