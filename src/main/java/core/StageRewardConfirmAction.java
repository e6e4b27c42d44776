package core;

import app.core.RewardDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Collect on the game's stage reward dialog: the dialog closes, and with it the screen that hosts it. */
public final class StageRewardConfirmAction implements Function0<Unit> {
    private final RewardDialog dialog;

    public StageRewardConfirmAction(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
