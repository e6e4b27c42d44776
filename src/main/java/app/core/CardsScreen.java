/*
 * Supplies the body of a navigation destination that draws the card studio screen. Each call
 * passes CardStudioScreen the app state, the app state's current snapshot, an IncrementCardsAction
 * built from the ledger and the shared state holder, and a MuseumPopBackAction built from the
 * navigation controller. The four captured fields are fixed at construction and reused on every
 * call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function3;

public final class CardsScreen extends Lambda implements Function3 {
    public final MutableState<LedgerSnapshot> $state;
    public final LearningLedger $ledger;
    public final NavHostController $navController;
    public final AppState $viewModel;

    public CardsScreen(MutableState state, NavHostController navController, LearningLedger ledger, AppState appState) {
        super(3);
        this.$viewModel = appState;
        this.$ledger = ledger;
        this.$state = state;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The third argument is the Compose change bitmask; here it only goes to the trace start
        // call.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Trace start and end sit under the same isTraceInProgress check, so a recording gets them
        // as a matched pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(649694036, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:221)");
        }
        // The snapshot is read again on each invocation, so every recomposition passes the latest
        // value instead of one captured at construction.
        CardStudioScreenKt.CardStudioScreen(this.$viewModel, this.$viewModel.getSnapshot(), new IncrementCardsAction(this.$ledger, this.$state), new MuseumPopBackAction(this.$navController), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
