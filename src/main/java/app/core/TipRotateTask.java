/*
 * Runnable that moves the title view on to its next tips, and does nothing when the view holds no
 * binding.
 */
package app.core;

import com.jaldeto.rewardmore.view.TitleView;

/** Shows the title bar's next withdraw tip. */
public final class TipRotateTask implements Runnable {
    public final TitleView view;
    public final int action;

    public TipRotateTask(TitleView view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        // The binding is checked when the task runs, not when it is posted.
        if (view.binding != null) {
            view.rotateTips();
        }
    }
}
