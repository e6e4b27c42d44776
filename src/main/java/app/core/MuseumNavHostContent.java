/*
 * Composable body that shows the research hub screen. It hands the screen the app state plus
 * actions for opening an artifact, navigating to a route and opening settings, all built from the
 * shared nav controller, ledger and screen state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;

/** 内容生成器 */
public final class MuseumNavHostContent extends Lambda implements Function2 {
  public final NavHostController navController;
  public final MutableState<LedgerSnapshot> screenState;
  public final AppState appState;
  public final LearningLedger ledger;

  public MuseumNavHostContent(MutableState state, NavHostController controller, LearningLedger ledger, AppState appState) {
    // Arity 2 matches the composer and change-flag arguments of invoke.
    super(2);
    this.appState = appState;
    this.ledger = ledger;
    this.navController = controller;
    this.screenState = state;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // When the change flags masked with 11 equal 2 and the composer is skipping, the group is
    // skipped and the screen is not called.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Trace start and end are emitted as a pair, and only while tracing is in progress.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-603688356, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:93)");
      }
      ResearchHubScreenKt.ResearchHubScreen(appState, new ArtifactOpener3(screenState, navController, ledger), new NavigateToRoute(navController), new SettingsNavigator(navController), composer, 8);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
