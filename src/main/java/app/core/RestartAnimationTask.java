package app.core;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Replays the tips animation on a WithdrawSuccessDialog after the delay scheduled by FadeListener.
 */
public final class RestartAnimationTask implements Runnable {

    public final Animation animation;

    public static ChangeQuickRedirect changeQuickRedirect;

    public final WithdrawSuccessDialog holder;

    public RestartAnimationTask(WithdrawSuccessDialog withdrawSuccessDialog, Animation animation) {
        this.holder = withdrawSuccessDialog;
        this.animation = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null view means the dialog no longer has its layout, so the replay is dropped and the
        // loop stops.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5089, new Class[0], Void.TYPE).isSupported || this.holder.getView() == null) {
            return;
        }
        ((ViewContainer) this.holder.getBinding()).clWithdrawSucTips.startAnimation(this.animation);
    }
}
