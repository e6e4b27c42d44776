/*
 * Builder-style wrapper over ImmersionBar. The with method creates it for an activity, and each
 * setter forwards one option and returns this for chaining. apply must be called last, because
 * ImmersionBar applies the collected options only on init.
 */
package app.core;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/** A screen's status and navigation bar set-up, through ImmersionBar. */
public final class ToolbarDelegate {
    private final ImmersionBar bar;

    private ToolbarDelegate(ImmersionBar bar) {
        this.bar = bar;
    }

    public static ToolbarDelegate with(Activity activity) {
        return new ToolbarDelegate(ImmersionBar.with(activity));
    }

    public ToolbarDelegate setTitleBar(int viewId) {
        bar.titleBar(viewId);
        return this;
    }

    public ToolbarDelegate setStatusBarDark(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ToolbarDelegate setNavigationBarDark(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public void apply() {
        bar.init();
    }
}
