/*
 * Drives a repeating show, pause and replay cycle for the clWithdrawSucTips view of a
 * WithdrawSuccessDialog. When the animation starts, the view is made visible. When it ends, a
 * RestartAnimationTask is posted to replay the same animation 1500 ms later, and that task checks
 * that the dialog still has a view.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FadeListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final WithdrawSuccessDialog holder;
    public final Animation fadeAnimation;

    public FadeListener(WithdrawSuccessDialog withdrawSuccessDialog, Animation animation) {
        this.holder = withdrawSuccessDialog;
        this.fadeAnimation = animation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // If the patch proxy reports that a replacement handled this call, the original body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5088, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        WithdrawSuccessDialog withdrawSuccessDialog = this.holder;
        // Posting through the view ties the delayed task to that view's message queue.
        View findViewById = ((ViewContainer) withdrawSuccessDialog.getBinding()).clWithdrawSucTips;
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById, XorUtil.xorStrings("", ""));
        // Passing the same Animation instance keeps the cycle running: each end schedules a
        // replay, and each replay ends here again.
        findViewById.postDelayed(new RestartAnimationTask(withdrawSuccessDialog, this.fadeAnimation), 1500L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5087, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        View findViewById = ((ViewContainer) this.holder.getBinding()).clWithdrawSucTips;
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById, XorUtil.xorStrings("", ""));
        // The value 0 is View.VISIBLE, so the tips view is shown as soon as the animation begins.
        findViewById.setVisibility(0);
    }
}
