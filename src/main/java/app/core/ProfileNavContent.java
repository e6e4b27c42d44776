/*
 * Destination content for a navigation graph. It draws the root tab scaffold tagged with the
 * profile route and sends tab taps back to the nav controller. The body is the profile tab
 * content, built from the shared ledger state and the same controller.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileNavContent extends LambdaBase implements Function3 {
    public final NavHostController navController;
    public final MutableState<LedgerSnapshot> state;

    public ProfileNavContent(MutableState<LedgerSnapshot> state, NavHostController navController) {
        super(3);
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null back stack entry throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // The trace start and trace end are guarded by the same check, so the two events only pair
        // up when a trace is active for the whole call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1509772289, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:102)");
        }
        // composableLambda keeps the tab body under a fixed key, so the composer can reuse it
        // across recompositions instead of creating a new lambda each time.
        RootTabScaffoldKt.RootTabScaffold("profile", new OpenRootTabReference(this.navController), (Function2) ComposableLambdaKt.composableLambda(composer, -318552453, true, new ProfileTabContent(this.state, this.navController)), composer, 390);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
