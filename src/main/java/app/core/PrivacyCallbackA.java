/*
 * A Kotlin callback that receives a PrivacyDialog, ignores it, calls handleStartup(false) on the
 * stored LaunchActivity, and returns Unit, as a Function1 must.
 */
package app.core;

import com.jaldeto.rewardmore.ui.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The privacy dialog's agree: the splash starts up. */
public final class PrivacyCallbackA implements Function1<PrivacyDialog, Unit> {
    public final LaunchActivity activity;

    public PrivacyCallbackA(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(PrivacyDialog dialog) {
        activity.handleStartup(false);
        return Unit.INSTANCE;
    }
}
