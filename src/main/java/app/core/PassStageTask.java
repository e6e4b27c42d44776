/*
 * Runnable that, depending on kind, either advances the fragment to a stage or clears a stored
 * pending pass stage that has been reached.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;

public final class PassStageTask implements Runnable {
    public final int kind;
    public final AnswerFragment host;
    public final int stage;

    /**
     * Note the argument order: the second argument is the stage and the third is the kind.
     */
    public PassStageTask(AnswerFragment answerFragment, int i, int i2) {
        this.kind = i2;
        this.host = answerFragment;
        this.stage = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = AnswerFragment.rewardAdSourceMain;
                this.host.advanceStage(this.stage);
                return;
            default:
                String str2 = AnswerFragment.rewardAdSourceMain;
                this.host.getClass();
                // Stored value 0 means nothing is pending, so only positive values are checked.
                int pendingPassStage = PreferManager.getPendingPassStage();
                if (pendingPassStage > 0) {
                    int stage = this.stage;
                    // The pending value is cleared once the stage reaches it. Pending 3 at stage 5
                    // is cleared, and pending 7 at stage 5 is kept.
                    if (pendingPassStage <= stage) {
                        PreferManager.setPendingPassStage(0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
