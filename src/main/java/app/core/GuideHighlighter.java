/*
 * When a guide page is shown, finds the page's Lottie view and red withdraw icon and posts a
 * GuidePositionTask. That task places them relative to the stored layout and icon. Placement is
 * run later through post because the task reads view sizes and screen locations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GuideHighlighter implements GuidePageShowListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Anchor area; the task puts the withdraw icon at its bottom right.
     */
    public final ConstraintLayout layout;
    /**
     * Anchor for the Lottie animation, handed to the task as its red icon.
     */
    public final ImageView redIcon;

    public GuideHighlighter(ConstraintLayout constraintLayout, ImageView imageView) {
        this.layout = constraintLayout;
        this.redIcon = imageView;
    }

    @Override
    public final void onShow(View view, com.app.hubert.guide.core.OooO00o guide) {
        if (PatchProxy.proxy(new Object[]{view, guide}, this, changeQuickRedirect, false, 5245, new Class[]{View.class, com.app.hubert.guide.core.OooO00o.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        // The cast requires the page's iv_guide view to be a LottieAnimationView; if the page has
        // no such view, the post call throws NullPointerException.
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.iv_guide);
        lottieAnimationView.post(new GuidePositionTask(this.layout, (ImageView) view.findViewById(R.id.iv_guide_red_withdraw), this.redIcon, lottieAnimationView));
    }
}
