/*
 * When the dialog's agree action runs, it calls the splash activity's handleStartup with false and
 * returns Unit, as a Kotlin function must.
 */
package app.core;

import com.jaldeto.rewardmore.ui.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The second privacy dialog's agree: the splash starts up. */
public final class LaunchConsentHandler implements Function1<PrivacyDialog, Unit> {
    public final LaunchActivity activity;

    public LaunchConsentHandler(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(PrivacyDialog dialog) {
        activity.handleStartup(false);
        return Unit.INSTANCE;
    }
}
