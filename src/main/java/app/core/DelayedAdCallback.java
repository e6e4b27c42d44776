package app.core;

/** A right answer's red packet: the amount flies to the balance, then the stage reward or the next question follows. */
public final class DelayedAdCallback implements AnswerFragment.ProgressCallback {
    public final AnswerFragment host;
    public final int kind;

    public DelayedAdCallback(AnswerFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onTimeReached(long amount) {
        int stage = host.currentStage;
        host.grantReward(stage, amount, 0.0, host.stageRightNum >= AnswerFragment.STAGE_QUESTIONS
                ? new ConditionalActionRunnable(host, stage, 1) : new ActionRunnable(host, 0));
    }
}
