package core;

import app.core.RewardDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Skip on the game's stage reward dialog: the dialog closes without the reward. */
public final class StageRewardCancelAction implements Function0<Unit> {
    private final RewardDialog dialog;

    public StageRewardCancelAction(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
