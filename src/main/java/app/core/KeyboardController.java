package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/** Releases the ImmersionBar settings a screen set up, when the screen goes away. */
public final class KeyboardController {
    private final Fragment fragment;

    private KeyboardController(Fragment fragment) {
        this.fragment = fragment;
    }

    public static KeyboardController getInstance(Activity activity) {
        return new KeyboardController(null);
    }

    public static KeyboardController forFragment(Fragment fragment) {
        return new KeyboardController(fragment);
    }

    /** An activity's bar is released by ImmersionBar itself when the activity is destroyed. */
    public void handleEvent() {
        release();
    }

    public void release() {
        if (fragment != null) {
            ImmersionBar.destroy(fragment);
        }
    }
}
