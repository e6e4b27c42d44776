package core;

import app.core.LuckyProcessDialog;
import app.core.PatchConfig;

import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** When the game's WeChat withdraw dialog of a stage closes: the game hears of the stage's amount and the host closes. */
public final class WxWithdrawAction implements Function0<Unit> {
    private final LuckyProcessDialog dialog;
    private final RuntimeDialogActivity activity;
    private final int stage;

    public WxWithdrawAction(LuckyProcessDialog dialog, RuntimeDialogActivity activity, int stage) {
        this.dialog = dialog;
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public Unit invoke() {
        RuntimeBridge.onWithdrawSuccess(PatchConfig.INSTANCE.resolve(stage).longValue);
        activity.finish();
        return Unit.INSTANCE;
    }
}
