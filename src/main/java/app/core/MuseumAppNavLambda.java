/*
 * Compose navigation destination content that draws the atlas screen. The state, controller,
 * ledger and app state are fixed when the lambda is built. Each call receives the back stack
 * entry, the Composer and the change flags, and builds new open-artifact and pop-back callbacks
 * from the captured values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function3;

public final class MuseumAppNavLambda extends LambdaBase implements Function3 {
    public final AppState appState;

    public final LearningLedger ledger;

    public final NavHostController navController;

    public final MutableState<LedgerSnapshot> state;

    public MuseumAppNavLambda(MutableState state, NavHostController navController, LearningLedger ledger, AppState appState) {
        super(3);
        this.appState = appState;
        this.ledger = ledger;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace events are sent only while composition tracing is active, and the end call checks
        // the same condition, so each start is paired with an end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-205713673, $changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:199)");
        }
        // The back stack entry is checked for null but not used otherwise; this screen reads no
        // route arguments.
        AtlasScreenKt.AtlasScreen(this.appState, this.appState.getAtlasState(), new ArtifactOpener3(this.state, this.navController, this.ledger), new MuseumPopBackAction(this.navController), $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

}
