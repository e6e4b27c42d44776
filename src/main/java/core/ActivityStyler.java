package core;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/** Window of a screen that only hosts a dialog over the game: drawn under a see-through status bar. */
public final class ActivityStyler {
    public static void apply(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }
}
