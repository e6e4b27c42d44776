/*
 * Callback that advances the answer fragment to a stored stage and returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalShowFunction implements Function0 {
    public final AnswerFragment fragment;
    public final boolean advance;
    public final int stage;

    @Override
    public final Object invoke() {
        String adSource = AnswerFragment.rewardAdSourceMain;
        AnswerFragment answerFragment = this.fragment;
        // The only constructor sets advance to true, so every invoke calls advanceStage with the
        // stored stage.
        if (this.advance) {
            answerFragment.advanceStage(this.stage);
        }
        return Unit.INSTANCE;
    }

    public ConditionalShowFunction(int i, AnswerFragment answerFragment) {
        this.fragment = answerFragment;
        this.advance = true;
        this.stage = i;
    }
}
