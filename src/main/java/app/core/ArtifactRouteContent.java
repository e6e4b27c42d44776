/*
 * Renders the detail route for one artifact: it takes the "artifactId" argument from the back
 * stack entry, asks the view model for that artifact and, when one exists, draws the detail screen
 * with favorite, exhibit, note and reading flags read from the shared progress state. The toggle
 * actions get the same uiState and ledger plus the artifact. The back and card actions get the
 * navController.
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

public final class ArtifactRouteContent extends LambdaBase implements Function3 {
    public final NavHostController navController;
    public final MutableState<LedgerSnapshot> uiState;
    public final LearningLedger ledger;
    public final AppState viewModel;

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        // Generic entry point used by the Function3 contract: it unboxes the change mask and
        // always returns Unit.
        invoke((NavBackStackEntry) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavBackStackEntry entry, Composer localComposer, int changed) {
        // Tracing runs only while a trace is active; this start is matched by the end at the
        // bottom, which is reached on both branches.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1096978884, changed, -1,
                    "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:247)");
        }
        // An entry without an arguments bundle passes null to the lookup.
        String artifactId = entry.getArguments() == null ? null : entry.getArguments().getString("artifactId");
        Artifact artifact = this.viewModel.getArtifact(artifactId);
        // When no artifact matches, nothing is drawn for this route.
        if (artifact != null) {
            MutableState uiState = this.uiState;
            boolean isFavorite = MuseumAppKt.readProgress(uiState).favorites.contains(artifact.id);
            boolean inExhibit = MuseumAppKt.readProgress(uiState).exhibitIds.contains(artifact.id);
            // A missing note becomes the empty string before it reaches the screen.
            String note = MuseumAppKt.readProgress(uiState).notes.get(artifact.id);
            ArtifactDetailScreenKt.ArtifactDetailScreen(artifact, isFavorite, inExhibit, note == null ? "" : note, MuseumAppKt.readProgress(uiState).readingEnabled, new MuseumPopBackAction(this.navController), new ToggleFavoriteAction(uiState, this.ledger, artifact), new ToggleKeywordAction(uiState, this.ledger, artifact), new ToggleNoteAction(uiState, this.ledger, artifact), new NavigateToCardsAction(this.navController, artifact), localComposer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ArtifactRouteContent(MutableState uiState, NavHostController navController, LearningLedger ledger, AppState viewModel) {
        super(3);
        this.uiState = uiState;
        this.navController = navController;
        this.ledger = ledger;
        this.viewModel = viewModel;
    }
}
