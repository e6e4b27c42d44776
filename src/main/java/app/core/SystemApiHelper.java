/*
 * Thin wrappers over two platform calls. One applies insets that ignore visibility to a
 * WindowInsets builder, and the other reads up to 8 past process exit records for a package.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

public final class SystemApiHelper {
    public static void setIgnoredInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 8);
    }
}
