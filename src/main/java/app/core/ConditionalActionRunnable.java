/*
 * Deferred action on the answer fragment, chosen by mode. Mode 0 advances to the stored stage or
 * refreshes the current one. Any other mode loads the next question unless shouldSkipAd returns
 * true.
 */
package app.core;

public final class ConditionalActionRunnable implements Runnable {
    public final int mode;
    public final AnswerFragment fragment;
    public final int value;

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.value;
        AnswerFragment answerFragment = this.fragment;
        switch (i) {
            case 0:
                String adSource = AnswerFragment.rewardAdSourceMain;
                // For example, a value of 3 calls advanceStage(3), while a value of 0 or below
                // calls refreshStage.
                if (i2 > 0) {
                    answerFragment.advanceStage(i2);
                    return;
                } else {
                    answerFragment.refreshStage();
                    return;
                }
            default:
                String adSource2 = AnswerFragment.rewardAdSourceMain;
                if (!answerFragment.shouldSkipAd(i2)) {
                    answerFragment.loadNextQuestion();
                    return;
                }
                return;
        }
    }

    /**
     * The first int argument becomes value and the second becomes mode, the reverse of the field
     * order.
     */
    public ConditionalActionRunnable(AnswerFragment answerFragment, int i, int i2) {
        this.mode = i2;
        this.fragment = answerFragment;
        this.value = i;
    }
}
