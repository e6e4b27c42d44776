/*
 * Runnable that moves the answer fragment on to its next question when run. The mode stored at
 * construction selects a branch of the switch, but modes 0 and 1 and any other value all call
 * loadNextQuestion.
 */
package app.core;

public final class SimpleActionRunnable implements Runnable {
    public final int mode;
    public final AnswerFragment fragment;

    public SimpleActionRunnable(AnswerFragment answerFragment, int i) {
        this.mode = i;
        this.fragment = answerFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AnswerFragment answerFragment = this.fragment;
        switch (i) {
            case 0:
                answerFragment.loadNextQuestion();
                return;
            case 1:
                answerFragment.loadNextQuestion();
                return;
            default:
                answerFragment.loadNextQuestion();
                return;
        }
    }
}
