/*
 * An animation listener that shows each animated BigDecimal value in a RunningTextView, formatted
 * through the view's own formatter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;

import com.jaldeto.rewardmore.view.RunningTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.math.BigDecimal;

public final class RunningTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RunningTextView view;

    public RunningTextUpdater(RunningTextView runningTextView) {
        this.view = runningTextView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // If a loaded Robust patch handles the call, this frame's text update is skipped.
        if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 5906, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(valueAnimator, XorUtil.xorStrings("", ""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce BigDecimal values: null fails this check and any other type
        // fails the cast below.
        Intrinsics.checkNotNull(animatedValue, XorUtil.xorStrings("", ""));
        BigDecimal bigDecimal = (BigDecimal) animatedValue;
        String text = bigDecimal.toString();
        Intrinsics.checkNotNullExpressionValue(text, XorUtil.xorStrings("", ""));
        // The value goes through its string form into a double, so digits beyond double precision
        // are lost before formatting; 1.23456789012345678 becomes 1.2345678901234568.
        this.view.setText(this.view.formatter.format(Double.parseDouble(text)));
    }
}
