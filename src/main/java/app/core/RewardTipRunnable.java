/*
 * Runnable that calls showMoneyText on the captured RewardTipView with the captured text and
 * positions array.
 */
package app.core;

import com.jaldeto.rewardmore.view.RewardTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardTipRunnable implements Runnable {
    public final RewardTipView view;
    public final String text;
    public final int[] positions;

    public RewardTipRunnable(RewardTipView view, String text, int[] positions) {
        this.view = view;
        this.text = text;
        this.positions = positions;
    }

    @Override
    public final void run() {
        // PatchProxy is consulted first. When it reports the call as supported, its patch has
        // handled the run and the view is left untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5882, new Class[0], Void.TYPE).isSupported) return;
        view.showMoneyText(text, positions);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
