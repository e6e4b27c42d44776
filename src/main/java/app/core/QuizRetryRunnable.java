package app.core;

/** When a stage's reward ad could not be shown: mode 1 moves on to the next stage all the same. */
public final class QuizRetryRunnable implements Runnable {
    public final AnswerFragment fragment;
    public final int stage;
    public final int mode;

    public QuizRetryRunnable(AnswerFragment fragment, int stage, int mode) {
        this.fragment = fragment;
        this.stage = stage;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            fragment.advanceStage(stage);
        } else {
            fragment.loadNextQuestion();
        }
    }
}
