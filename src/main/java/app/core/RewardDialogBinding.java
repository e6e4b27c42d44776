/*
 * Binds the dialog_reward layout. inflate builds the view without attaching it, then adds it to
 * the parent only when asked. The constructor looks up every child by id once, so callers use
 * fields instead of searching. Both Lottie views get a failure listener that does nothing, which
 * replaces Lottie's default failure handling.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout dialog_reward, RewardDialog's reward card. */
public final class RewardDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View contentLayout;
    public final LottieAnimationView goldLottie;
    public final LottieAnimationView coinLottie;
    public final TextView goldText;
    public final TextView coinText;
    public final View collectButton;
    public final TextView skipText;
    public final View sparkView;
    public final View confettiView;
    public final View shineView;

    /**
     * findViewById returns null for an id the layout lacks. goldLottie and coinLottie are used at
     * once, so those two ids must be present.
     */
    private RewardDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView.findViewById(R.id.ll_content);
        this.goldLottie = rootView.findViewById(R.id.lottie_gold);
        this.coinLottie = rootView.findViewById(R.id.lottie_coin);
        this.goldText = rootView.findViewById(R.id.tv_gold);
        this.coinText = rootView.findViewById(R.id.tv_coin);
        this.collectButton = rootView.findViewById(R.id.tv_collect);
        this.skipText = rootView.findViewById(R.id.tv_skip);
        this.sparkView = rootView.findViewById(R.id.iv_spark);
        this.confettiView = rootView.findViewById(R.id.iv_confetti);
        this.shineView = rootView.findViewById(R.id.iv_shine);
        // An animation that can't be loaded (its asset names are hidden strings) leaves the view empty.
        goldLottie.setFailureListener(error -> { });
        coinLottie.setFailureListener(error -> { });
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still gives the view the parent's layout
        // params; attaching is done separately below, and it needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new RewardDialogBinding((ConstraintLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
