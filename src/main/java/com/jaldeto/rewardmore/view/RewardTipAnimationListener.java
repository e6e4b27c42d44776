package com.jaldeto.rewardmore.view;

import android.view.animation.Animation;


/** When the "+N" text has flown to the balance bar the reward tip is cleared. */
public final class RewardTipAnimationListener implements Animation.AnimationListener {
    public final RewardTipView view;

    public RewardTipAnimationListener(RewardTipView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.resetViews();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
