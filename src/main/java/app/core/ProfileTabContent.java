/*
 * Composable body of the profile tab. It reads the current LedgerSnapshot out of uiState through
 * MuseumAppKt.readProgress. It then renders ProfileScreen with three navigation callbacks, all
 * built on the same NavHostController: home, back and settings.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class ProfileTabContent extends LambdaBase implements Function2 {
    public final NavHostController navController;
    public final MutableState<LedgerSnapshot> uiState;

    public ProfileTabContent(MutableState<LedgerSnapshot> state, NavHostController controller) {
        super(2);
        this.uiState = state;
        this.navController = controller;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When the change flags report nothing new and the composer allows skipping, the whole
        // group is skipped and the previous output stays.
        if ((($changed & 0xB) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-318552453, $changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:103)");
        }
        LedgerSnapshot uiState = MuseumAppKt.readProgress(this.uiState);
        NavHostController navController = this.navController;
        // The snapshot is re-read on every recomposition, so changes written into uiState reach
        // the screen.
        ProfileScreenKt.ProfileScreen(uiState, new NavHomeAction(navController), ArchiveNavActionKt.BackAction(navController), new SettingsNavigator(navController), $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
