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

/**
 * Navigation destination body. It receives the back-stack entry, the Composer and the change
 * flags, and renders the card studio screen.
 */
public final class CardsScreen extends Lambda implements Function3 {
    public final MutableState<LedgerSnapshot> $state;
    public final LearningLedger $ledger;
    public final NavHostController $navController;
    public final AppState $viewModel;

    public CardsScreen(MutableState mutableState, NavHostController navHostController, LearningLedger learningLedger, AppState appState) {
        super(3);
        this.$viewModel = appState;
        this.$ledger = learningLedger;
        this.$state = mutableState;
        this.$navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // The trace start and end calls are guarded by the same check. A return added between them
        // would leave the trace section unbalanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(649694036, intValue, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:221)");
        }
        AppState appState = this.$viewModel;
        // The snapshot is read from the view model on every recomposition. The increment action
        // writes through the ledger into $state, and the back action pops the nav stack. Both
        // action objects are created anew on each recomposition.
        CardStudioScreenKt.CardStudioScreen(appState, appState.getSnapshot(), new IncrementCardsAction(this.$ledger, this.$state), new PopBackStackAction3(this.$navController), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
