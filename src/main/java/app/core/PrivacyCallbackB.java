package app.core;

import com.jaldeto.rewardmore.ui.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The privacy dialog's disagree: asks once more with the second dialog, whose disagree ends the app. */
public final class PrivacyCallbackB implements Function1<PrivacyDialog, Unit> {
    public final LaunchActivity activity;

    public PrivacyCallbackB(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(PrivacyDialog dialog) {
        activity.adManager.show(activity.getSupportFragmentManager(), "" + System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
