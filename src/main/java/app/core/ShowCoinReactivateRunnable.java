package app.core;

import com.jaldeto.rewardmore.view.RewardTipView;

/** The WeChat-cash burst has played: it makes way for the amount flying to the balance. */
public final class ShowCoinReactivateRunnable implements Runnable {
    public final RewardTipView view;

    public ShowCoinReactivateRunnable(RewardTipView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewUtils.hide(view.binding.lottieWx);
    }
}
