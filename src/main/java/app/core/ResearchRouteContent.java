/*
 * Composable content for the "research" navigation destination. Each invocation receives the back
 * stack entry, the composer and the change flags, then renders RootTabScaffold with "research" as
 * the current tab. The tab callback is bound to the NavHostController, and the body lambda is
 * built from the shared ledger state, the controller, the ledger and the app state.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ResearchRouteContent extends LambdaBase implements Function3 {
    public final NavHostController navController;
    public final AppState appState;
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public ResearchRouteContent(MutableState state, NavHostController navController, LearningLedger ledger, AppState appState) {
        // The arity passed to the base is 3, matching the three arguments of Function3.
        super(3);

        this.ledger = ledger;
        this.state = state;
        this.navController = navController;
        this.appState = appState;

    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkParameterNotNull(navBackStackEntry, "it");
        // traceEventStart and traceEventEnd are each guarded by the same check, so they stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1794908192, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:92)");
        }
        // The key given to composableLambda identifies this body lambda in the composer across
        // recompositions.
        RootTabScaffoldKt.RootTabScaffold("research", new OpenRootTabReference(this.navController), (Function2) ComposableLambdaKt.composableLambda(composer, -603688356, true, new MuseumNavHostContent(this.state, this.navController, this.ledger, this.appState)), composer, 390);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
