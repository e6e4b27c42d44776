/*
 * Places two guide overlays from screen coordinates: the withdraw icon along the layout's bottom
 * right edge, and the Lottie animation next to the red icon. Both are positioned first, and only
 * then is the animation made visible and played.
 */
package app.core;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GuidePositionTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout layout;
    public final ImageView withdrawIcon;
    public final ImageView redIcon;
    public final LottieAnimationView lottie;

    public GuidePositionTask(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView) {
        this.layout = constraintLayout;
        this.withdrawIcon = imageView;
        this.redIcon = imageView2;
        this.lottie = lottieAnimationView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int[] iArr = new int[2];
        this.layout.getLocationOnScreen(iArr);
        // Sets the icon's top 2dp above the layout's bottom edge. For example, with the layout at
        // y 300, height 100 and dp_2 at 6 px, y becomes 394.
        this.withdrawIcon.setY((iArr[1] + this.layout.getHeight()) - ResourceUtils.getDimenPixels(R.dimen.dp_2));
        // Lines the icon's right edge up with the layout's right edge. For example, layout x 20,
        // width 200 and icon width 40 give x 180.
        this.withdrawIcon.setX((iArr[0] + this.layout.getWidth()) - this.withdrawIcon.getWidth());
        int[] iArr2 = new int[2];
        this.redIcon.getLocationOnScreen(iArr2);
        // Sets the animation's top 10dp above the red icon's vertical centre.
        this.lottie.setY((iArr2[1] + (this.redIcon.getHeight() / 2.0f)) - ResourceUtils.getDimenPixels(R.dimen.dp_10));
        // Shifts the animation left by five eighths of the icon width. For example, an icon at x
        // 100 that is 80 wide gives x 50.
        this.lottie.setX(iArr2[0] - ((this.redIcon.getWidth() * 5) / 8.0f));
        // 0 is View.VISIBLE, set only after both positions are applied.
        this.lottie.setVisibility(0);
        this.lottie.playAnimation();
    }
}
