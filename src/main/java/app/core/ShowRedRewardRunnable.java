package app.core;

import com.jaldeto.rewardmore.view.RewardTipView;

/** The red-packet burst has played: it makes way for the amount flying to the balance. */
public final class ShowRedRewardRunnable implements Runnable {
    public final RewardTipView view;

    public ShowRedRewardRunnable(RewardTipView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewUtils.hide(view.binding.lottieRed);
    }
}
