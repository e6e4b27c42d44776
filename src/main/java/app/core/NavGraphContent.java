/*
 * Composable body for one navigation destination. For each back stack entry it renders
 * ArchiveScreen with the app state, the progress read from the shared snapshot state, and four
 * callbacks built from the captured controller, ledger and state. The trace start and end calls
 * run only while a trace is in progress.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function3;

/** @srcline 237 MuseumApp.kt */
public final class NavGraphContent extends LambdaBase implements Function3 {
   public final AppState appState;
   public final MutableState<LedgerSnapshot> state;
   public final LearningLedger ledger;
   public final NavHostController navController;

   public NavGraphContent(MutableState state, NavHostController navController, LearningLedger ledger, AppState appState) {
      // Arity 3 covers the back stack entry, the Composer and the changed flags.
      super(3);
      this.appState = appState;
      this.state = state;
      this.ledger = ledger;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
      NavBackStackEntry entry = (NavBackStackEntry) entryArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The entry is null-checked, but its contents don't affect what is drawn.
      Intrinsics.checkNotNullParameter(entry, "it");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1219965842, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:237)");
      }

      // New callback objects are created on every invocation. Only the artifact opener receives
      // the ledger and state; the other three get just the navigation controller.
      ArchiveScreenKt.ArchiveScreen(this.appState, MuseumAppKt.readProgress(this.state),
            new ArtifactOpener3(this.state, this.navController, this.ledger),
            new CuratorNavigateLambda(this.navController), new UpgradeAppStateActionLambda(this.navController),
            new MuseumPopBackAction(this.navController), composer, 72);
      // This check matches the one before traceEventStart, so a trace that was opened gets closed.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}
