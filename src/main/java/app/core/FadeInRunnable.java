/*
 * Shows the first and second views of a reward confirmation dialog's binding and gives both the
 * same fade-in animation. The host dialog owns the binding, and this runnable only reads views
 * from it.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @noinspection ALL
 */
public final class FadeInRunnable implements Runnable {
    public static  ChangeQuickRedirect changeQuickRedirect;

    public final RewardConfirmDialog host;

    public FadeInRunnable(RewardConfirmDialog host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // When the patch proxy reports the call as handled, the patched body has already run and
        // the original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View view = this.host.getBinding().firstView;
        NullChecks.checkExpressionValue(view, XorUtil.xorStrings("", ""));
        // The views are made visible before the animation is attached, so the fade shows on views
        // that are actually drawn.
        view.setVisibility(View.VISIBLE);
        View view2 = this.host.getBinding().secondView;
        NullChecks.checkExpressionValue(view2, XorUtil.xorStrings("", ""));
        view2.setVisibility(View.VISIBLE);
        // Both views get one Animation instance, loaded with the application context, so they fade
        // in together.
        Animation loadAnimation = AnimationUtils.loadAnimation(EventBusManager.getAppContext(), R.anim.fade_in);
        this.host.getBinding().firstView.setAnimation(loadAnimation);
        this.host.getBinding().secondView.setAnimation(loadAnimation);
    }
}
