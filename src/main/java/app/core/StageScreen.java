/*
 * Composable content for a stage quiz destination, called with the back stack entry, the composer
 * and change flags. It reads the stageId argument, falling back to all_eras, and remembers a seed
 * for each stage. It finds the matching stage in the known list, or uses the first one, and shows
 * the quiz screen with a session built from that stage. The callbacks it passes share the ledger,
 * the selected-stage state and the nav controller held here.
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

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class StageScreen extends LambdaBase implements Function3 {
    public final AppState appState;
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> selectedStage;
    public final NavHostController navController;

    public StageScreen(MutableState selectedStage, NavHostController navController, LearningLedger ledger, AppState appState) {
        super(3);
        this.appState = appState;
        this.ledger = ledger;
        this.selectedStage = selectedStage;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Trace start and end run only while composition tracing is on, and they must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1224636386, intValue, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:112)");
        }
        BaseBundle arguments = entry.getArguments();
        String string = arguments != null ? arguments.getString("stageId") : null;
        String str = string == null ? "all_eras" : string;
        // changed is true when the stage key differs from the last composition, which forces a new
        // seed.
        boolean changed = composer.changed(str);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        Object stageId = rememberedValue;
        // Seed is remembered per stage and recreated when the stage changes
        if (changed || rememberedValue == companion.getEmpty()) {
            // The long XOR is cut to int: time 0x100000005 with hash 3 gives 0x100000006, which
            // becomes 6.
            stageId = Integer.valueOf((int) (System.currentTimeMillis() ^ str.hashCode()));
            composer.updateRememberedValue(stageId);
        }
        int intValue2 = ((Number) stageId).intValue();
        AppState appState = this.appState;
        List<StageData> list = ExpeditionHomeScreenKt.STAGES;
        Iterator<StageData> iterator = list.iterator();
        // Linear search; stageId is reused to hold the matching stage, or null when nothing
        // matches.
        while (true) {
            if (!iterator.hasNext()) {
                stageId = null;
                break;
            }
            stageId = iterator.next();
            if (Intrinsics.areEqual(((StageData) stageId).stageId, str)) {
                break;
            }
        }
        StageData stage = (StageData) stageId;
        // An unknown stage id falls back to the first stage in the list.
        if (stage == null) {
            stage = (StageData) CollectionUtils.first(list);
        }
        // Because the seed is remembered, recomposition of the same stage keeps the same session
        // seed.
        QuizPlayScreenKt.QuizPlayScreen(appState, new QuizSessionSpec(stage.era, null, stage.category, 0, 7, intValue2, 26), new UpdateProjectStatus(this.ledger, this.selectedStage), new QuizStartAction(this.ledger, str, this.selectedStage), new ArtifactOpener3(this.selectedStage, this.navController, this.ledger), new MuseumPopBackAction(this.navController), composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
