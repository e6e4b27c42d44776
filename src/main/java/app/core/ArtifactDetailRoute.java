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

/**
 * Body of a navigation destination that shows the card studio for the artifact named in the route.
 */
public final class ArtifactDetailRoute extends LambdaBase implements Function3
{
    public final AppState repository;
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> stateHolder;
    public final NavHostController navController;

    @Override
    public final Object invoke(Object entry, Object composer, Object index)
    {
        NavBackStackEntry backStackEntry = (NavBackStackEntry)entry;
        Composer composerObj = (Composer)composer;
        int intValue = ((Number)index).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "entry");
        // Start and end are both gated on tracing, so they stay paired.
        if (ComposerKt.isTraceInProgress())
        	ComposerKt.traceEventStart(934829939, intValue, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:229)");
        BaseBundle arguments = backStackEntry.getArguments();
        // Missing arguments or a missing artifactId key yield null here.
        String artifactName = arguments != null ? arguments.getString("artifactId") : null;
        Artifact relicResult = repository.findArtifact(artifactName);
        // An unknown or null id falls back to the default artifact instead of leaving the screen
        // empty.
        if(relicResult == null)
        	relicResult = repository.defaultArtifact();
        CardStudioScreenKt.CardStudioScreen(this.repository, relicResult, new IncrementCardsAction(this.ledger, this.stateHolder), new PopBackStackAction3(this.navController), composerObj, 8);
        if (ComposerKt.isTraceInProgress())
        	ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }

    public ArtifactDetailRoute(MutableState stateHolder, NavHostController navController, LearningLedger ledger, AppState repository)
    {
        // Arity 3 matches the entry, composer and flags passed to invoke.
        super(3);
        this.repository = repository;
        this.ledger = ledger;
        this.stateHolder = stateHolder;
        this.navController = navController;
    }
}
