/*
 * Sets extras on a ContentInfo.Builder through one static call.
 */
package app.core;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHelper {

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
