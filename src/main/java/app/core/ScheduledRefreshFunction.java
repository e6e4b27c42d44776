/*
 * Callback that calls grantReward with the stored reward value, a third argument of 0.0, and a
 * follow-up ActionRunnable that loads the next question. It returns null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScheduledRefreshFunction implements Function0 {
    public final AnswerFragment fragment;
    public final long rewardValue;

    @Override
    public final Object invoke() {
        long j = this.rewardValue;
        AnswerFragment answerFragment = this.fragment;
        // The stage is read from the fragment when invoke runs, not when this object is built.
        int i = answerFragment.currentStage;
        XorUtil.xorStrings("", "");
        answerFragment.grantReward(i, j, 0.0d, new ActionRunnable(answerFragment, 1));
        return null;
    }

    public ScheduledRefreshFunction(AnswerFragment answerFragment, long j) {
        this.fragment = answerFragment;
        this.rewardValue = j;
    }
}
