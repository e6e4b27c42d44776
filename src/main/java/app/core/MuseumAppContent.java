/*
 * Composable body that renders the expedition home screen from the progress held in the shared
 * state. It passes the screen four navigation actions, each wrapping the same NavHostController.
 * It follows the Compose lambda shape: skip when nothing has changed, otherwise emit the screen
 * between optional trace markers, and return Unit.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class MuseumAppContent extends LambdaBase implements Function2 {

    public final MutableState<LedgerSnapshot> state;
    public final NavHostController navController;

    public MuseumAppContent(MutableState<LedgerSnapshot> state, NavHostController navController) {
        super(2);
        this.state = state;
        this.navController = navController;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2, 2 & 0xb is 2, so the group is skipped if the composer allows it. With
        // changed = 3 the result is 3, and the screen is emitted.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1728503316, changed, -1,
                        "com.example.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:70)");
            }

            ExpeditionHomeScreenKt.ExpeditionHomeScreen(MuseumAppKt.readProgress(this.state),
                    new StageNavigateLambda(this.navController), new SecondNavigationAction(this.navController),
                    new ThirdNavigationAction(this.navController), new SettingsNavigator(this.navController),
                    composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
