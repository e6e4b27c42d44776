package app.core;

/** The screen that shows a reward flying to the balance bar and adds it (the main screen). */
public interface RewardTipHost {
    void showRewardTip(double coinReward, double cashReward, boolean z);
}
