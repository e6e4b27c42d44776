/*
 * As a postable Runnable, stops any animation still running on the help-red-packet view, then
 * passes the view to ViewUtils.hide.
 */
package app.core;

import com.jaldeto.rewardmore.view.HelpRedpkgView;

/** Takes the help-red-packet bubble away again. */
public final class HelpRedpkgHideTask implements Runnable {
    public final HelpRedpkgView view;

    public HelpRedpkgHideTask(HelpRedpkgView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.clearAnimation();
        ViewUtils.hide(view);
    }
}
