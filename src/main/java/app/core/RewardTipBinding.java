/*
 * Holds the views of the reward tip: a coin row, a red-packet row and a WeChat row. The red-packet
 * and WeChat rows each have a Lottie animation, a value text and a second text for the flying
 * amount. All views are passed in already found, and getRoot returns the ConstraintLayout.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of layout_reward_tip: the red-packet and WeChat reward rows and their flying "+N" texts. */
public final class RewardTipBinding implements ViewBinding {
    /**
     * This is the static field that Robust's PatchProxy reads for this class; nothing shown here
     * sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout root;
    public final RadiusLinearLayout llCoin;
    public final LinearLayout llRedpkg;
    public final LinearLayout llWx;
    public final LottieAnimationView lottieRed;
    public final LottieAnimationView lottieWx;
    public final TextView tvRedAnimation;
    public final TextView tvRedpkg;
    public final TextView tvWx;
    public final TextView tvWxAnimation;

    /**
     * No lookup or check happens here, so a null view is stored as given and fails only when used.
     */
    public RewardTipBinding(ConstraintLayout root, RadiusLinearLayout llCoin, LinearLayout llRedpkg, LinearLayout llWx,
            LottieAnimationView lottieRed, LottieAnimationView lottieWx, TextView tvRedAnimation, TextView tvRedpkg,
            TextView tvWx, TextView tvWxAnimation) {
        this.root = root;
        this.llCoin = llCoin;
        this.llRedpkg = llRedpkg;
        this.llWx = llWx;
        this.lottieRed = lottieRed;
        this.lottieWx = lottieWx;
        this.tvRedAnimation = tvRedAnimation;
        this.tvRedpkg = tvRedpkg;
        this.tvWx = tvWx;
        this.tvWxAnimation = tvWxAnimation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
