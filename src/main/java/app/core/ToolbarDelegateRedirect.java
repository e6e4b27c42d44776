package app.core;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;

/** Patch hook of ToolbarDelegate's static entry points. */
public final class ToolbarDelegateRedirect {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The bars of a dialog fragment's window; {@code defaults} is Kotlin's mask of the defaulted arguments. */
    public static void setup(DialogFragment fragment, boolean statusBarDark, int defaults) {
        ImmersionBar.with(fragment).statusBarDarkFont(statusBarDark).init();
    }
}
