/*
 * Navigation destination lambda that reads an artifactId argument from the back stack entry, looks
 * the artifact up in the repository and renders the card studio screen for it. When the id is
 * absent or not found, the repository's default artifact is shown instead. The screen gets one
 * action that increments cards through the ledger and state holder, and one that pops the
 * navigation back stack. Trace start and end calls bracket the work only while tracing is on.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function3;

public final class ArtifactDetailRoute extends LambdaBase implements Function3
{
    public final AppState repository;
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> stateHolder;
    public final NavHostController navController;

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg)
    {
        NavBackStackEntry backStackEntry = (NavBackStackEntry)entryArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "entry");
        if (ComposerKt.isTraceInProgress())
        	ComposerKt.traceEventStart(934829939, changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:229)");
        BaseBundle arguments = backStackEntry.getArguments();
        // With no arguments the id is null; findArtifact receives it as is, and the fallback below
        // covers a null result.
        String artifactId = arguments != null ? arguments.getString("artifactId") : null;
        Artifact artifact = repository.findArtifact(artifactId);
        if(artifact == null)
        	artifact = repository.defaultArtifact();
        CardStudioScreenKt.CardStudioScreen(this.repository, artifact, new IncrementCardsAction(this.ledger, this.stateHolder), new MuseumPopBackAction(this.navController), composer, 8);
        if (ComposerKt.isTraceInProgress())
        	ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }

    public ArtifactDetailRoute(MutableState stateHolder, NavHostController navController, LearningLedger ledger, AppState repository)
    {
        // The 3 matches the three arguments invoke takes.
        super(3);
        this.repository = repository;
        this.ledger = ledger;
        this.stateHolder = stateHolder;
        this.navController = navController;
    }
}
