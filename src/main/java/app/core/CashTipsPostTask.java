/*
 * Once posted, the task shows tvCash10Tips from MainActivity's binding and records the shown flag
 * through PreferManager. It then posts a delayed hide on the same view, and that hide calls
 * getBinding() again when it fires.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Shows the first-withdraw tip under the title bar once, for five seconds. */
public final class CashTipsPostTask implements Runnable {
    public final MainActivity activity;

    public CashTipsPostTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewUtils.show(activity.getBinding().tvCash10Tips);
        PreferManager.setHasShowCash10Tips(true);
        activity.getBinding().tvCash10Tips.postDelayed(() -> ViewUtils.hide(activity.getBinding().tvCash10Tips), 5000L);
    }
}
