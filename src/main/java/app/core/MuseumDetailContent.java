/*
 * Renders the custom-pack screen as the content of a navigation destination. Invoked with the
 * back-stack entry, the composer and the change flags, it builds action objects from the ledger,
 * the shared screen state and the nav controller. It passes them with the app state to
 * CustomPackContent, and wraps the call in trace events when tracing is on.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function3;

/** 第一个参数 it: 当前 NavBackStackEntry */
public final class MuseumDetailContent extends Lambda implements Function3 {
  public final MutableState<LedgerSnapshot> screenState;
  public final NavHostController navController;
  public final AppState appState;
  public final LearningLedger ledger;

  public MuseumDetailContent(MutableState state, NavHostController controller, LearningLedger ledger, AppState appState) {
    // Arity 3 matches the entry, composer and change-flag arguments of invoke.
    super(3);
    this.appState = appState;
    this.ledger = ledger;
    this.screenState = state;
    this.navController = controller;
  }

  @Override
  public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // The entry must be non-null even though the body never reads it.
    KotlinIntrinsics.checkNotNullParameter(navBackStackEntry, "it");
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-369228677, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:149)");
    }
    // A fresh set of action objects is created on every invocation.
    CustomPackScreen.CustomPackContent(appState, new UpdateProjectStatus(ledger, screenState), new ArtifactOpener3(screenState, navController, ledger), new MuseumPopBackAction(navController), composer, 8);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }
}
