/*
 * Supplies the content of one navigation destination as a Compose lambda that takes the back stack
 * entry, the composer and the changed flags. Each call renders the duel screen with the app state
 * and three callbacks. The callbacks are built from the shared ledger, the mutable snapshot state
 * and the navigation controller captured in the constructor.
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

public final class NavHostContent extends LambdaBase<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final AppState appState;

    public final MutableState<LedgerSnapshot> state;

    public final LearningLedger ledger;

    public final NavHostController controller;

    public NavHostContent(MutableState<LedgerSnapshot> state, NavHostController navHostController, LearningLedger ledger, AppState appState) {
        // The value passed to the base class is the lambda's arity: three parameters.
        super(3);
        this.appState = appState;
        this.ledger = ledger;
        this.state = state;
        this.controller = navHostController;
    }

    @Override
    public Unit invoke(NavBackStackEntry navBackStackEntry, Composer composer, Integer integer) {
        // The boxed entry point unboxes the flags and hands them to the primitive overload. A null
        // Integer would throw here.
        invoke(navBackStackEntry, composer, integer.intValue());
        return Unit.INSTANCE;
    }


    public void invoke(NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        // The back stack entry must be non-null, although this body reads nothing else from it.
        NullChecks.checkParameter(navBackStackEntry, "it");
        // Trace events are emitted only while a Compose trace is running. The start here is paired
        // with the end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84092774, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:157)");
        }
        // New callback objects are created on every invocation, so each recomposition passes fresh
        // instances. The selection and opening callbacks share the same ledger and state, and the
        // last argument, 8, is passed as the changed flags.
        DuelScreen.LocalDuelScreen(this.appState, new SelectItemAction(this.ledger, this.state), new ArtifactOpener3(this.state, this.controller, this.ledger), new MuseumPopBackAction(this.controller), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
