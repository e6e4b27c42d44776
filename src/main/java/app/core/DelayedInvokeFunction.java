/*
 * Callback that calls grantReward on the answer fragment with the stored stage, the stored reward
 * value, a third argument of 0.0 and a PassStageTask built for the same stage as the follow-up
 * task. It returns null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DelayedInvokeFunction implements Function0 {
    public final AnswerFragment fragment;
    public final int stage;
    public final long rewardValue;

    @Override
    public final Object invoke() {
        int i = this.stage;
        long j = this.rewardValue;
        String adSource = AnswerFragment.rewardAdSourceMain;
        AnswerFragment answerFragment = this.fragment;
        XorUtil.xorStrings("", "");
        answerFragment.grantReward(i, j, 0.0d, new PassStageTask(answerFragment, i, 0));
        return null;
    }

    public DelayedInvokeFunction(int i, long j, AnswerFragment answerFragment) {
        this.fragment = answerFragment;
        this.stage = i;
        this.rewardValue = j;
    }
}
