/*
 * Navigation destination content: given a back-stack entry and a composer, it draws the ink
 * tracing screen. It passes callbacks that bump the card count in the ledger-backed state and pop
 * the navigation stack. Trace events surround the call only while composition tracing is active.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function3;

public final class MuseumNavContent extends LambdaBase implements Function3 {
    public final MutableState<LedgerSnapshot> $state;
    public final AppState $appState;
    public final LearningLedger $ledger;
    public final NavHostController $navController;

    /**
     * The parameter order (state, controller, ledger, appState) differs from the field order, and
     * the raw MutableState is stored unchecked.
     */
    public MuseumNavContent(MutableState state, NavHostController controller, LearningLedger ledger, AppState appState) {
        super(3);
        this.$appState = appState;
        this.$ledger = ledger;
        this.$state = state;
        this.$navController = controller;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The generic entry point casts its three arguments. The third must be a Number, and an
        // argument of the wrong type throws ClassCastException.
        invoke((NavBackStackEntry) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1346257285, $changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:174)");
        }
        // New callback objects are built on every call, each capturing the ledger, state or
        // nav controller.
        InkTracingScreenKt.inkTracingScreen(this.$appState, new CardsLambda(this.$ledger, this.$state), new MuseumPopBackAction(this.$navController), $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
