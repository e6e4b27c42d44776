/*
 * Task that shows coin text with the given ids on a reward tip view, unless a Robust patch takes
 * over the call.
 */
package app.core;

import com.jaldeto.rewardmore.view.RewardTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TipRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String text;
    public final RewardTipView view;
    public final int[] ids;

    public TipRunnable(RewardTipView rewardTipView, String str, int[] iArr) {
        super();
        this.view = rewardTipView;
        this.text = str;
        this.ids = iArr;
    }

    @Override
    public final void run() {
        // When the patch proxy reports the call as supported, the patched code has already run, so
        // the default showCoinText call is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.view.showCoinText(this.text, this.ids);
    }
}
