/*
 * Thin static wrappers around window-insets and activity-manager platform calls that fix some
 * arguments so callers pass only what varies.
 */
package app.core;

import android.app.ActivityManager;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

import java.util.List;

public final class InsetsHelper {
    public static void setLightSystemBars(WindowInsetsController windowInsetsController, int i) {
        // Only the bits in mask 24 are changed, and the bits of i inside that mask give their new
        // state.
        windowInsetsController.setSystemBarsAppearance(i, 24);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // A duration of -1 leaves the animation without a predetermined length, and the null
        // interpolator leaves timing to the listener's controller.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 under mask 8 clears that one flag and leaves every other appearance bit as
        // it was.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 request all recorded exit reasons for the caller's own
        // package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
