/*
 * Callback that starts a new round on the answer fragment when invoked and returns null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class RefreshCallback implements Function0 {
    public final AnswerFragment fragment;

    @Override
    public final Object invoke() {
        String adSource = AnswerFragment.rewardAdSourceMain;
        this.fragment.startRound();
        return null;
    }

    public RefreshCallback(AnswerFragment answerFragment) {
        this.fragment = answerFragment;
    }
}
