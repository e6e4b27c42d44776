/*
 * Compose navigation destination content for a quiz session chosen by the presetId route argument.
 * It resolves the preset, remembers a random seed across recompositions and maps the preset to a
 * QuizSessionSpec. It then draws QuizPlayScreen with callbacks that update the ledger, handle
 * selections, open artifacts and pop back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;

public final class PresetScreenLambda extends LambdaBase implements Function3 {
    public final AppState appState;

    public final LearningLedger ledger;

    public final NavHostController controller;

    public final MutableState<LedgerSnapshot> state;

    public PresetScreenLambda(MutableState<LedgerSnapshot> mutableState, NavHostController navHostController, LearningLedger learningLedger, AppState appState) {
        super(3);
        this.appState = appState;
        this.ledger = learningLedger;
        this.state = mutableState;
        this.controller = navHostController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String preset;
        NavBackStackEntry entry = (NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(entry, "entry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-654364580, $changed, -1, "cn.lorrerel.cycqg.MuseumApp.<anonymous>.<anonymous>.<anonymous> (MuseumApp.kt:137)");
        }
        BaseBundle args = entry.getArguments();
        // A missing argument bundle or a missing presetId both fall back to "meaning", so a preset
        // string is always present.
        if (args == null || (preset = args.getString("presetId")) == null) {
            preset = "meaning";
        }

        // The seed is recomputed only when the preset differs from the previous composition or
        // nothing is remembered yet; otherwise recomposition reuses it and the quiz is not
        // reshuffled.
        boolean invalid = $composer.changed(preset);
        Object rememberedValue = $composer.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            // The XOR is done in long with the sign-extended hash, and the int cast keeps the low
            // 32 bits; for example, low time bits 5 and a hash of 3 give seed 6.
            rememberedValue = Integer.valueOf((int) (System.currentTimeMillis() ^ preset.hashCode()));
            $composer.updateRememberedValue(rememberedValue);

        }
        int seed = ((Number) rememberedValue).intValue();


        QuizSessionSpec spec;
        // The switch on hashCode is followed by an equals check, so a string that shares a listed
        // hash but not the name gets the general spec, as does any unknown id.
        switch (preset.hashCode()) {
            case 692443681:
                if (preset.equals("classics")) {
                    spec = new QuizSessionSpec("典故寻源卷", ArraysKt.toSet(new ExerciseType[]{ExerciseType.SOURCE, ExerciseType.STORY, ExerciseType.ASSEMBLE}), null, 0, 8, seed, 28);
                    break;
                } else {
                    spec  = new QuizSessionSpec("综合推演", null, null, 0, 0, seed, 62);
                    break;
                }
            case -718837726:
                if (preset.equals("advanced")) {
                    spec = new QuizSessionSpec("进阶考据卷", ArraysKt.toSet(ExerciseType.values()), null, 3, 10, seed, 12);
                    break;
                } else {
                    spec  = new QuizSessionSpec("综合推演", null, null, 0, 0, seed, 62);
                    break;
                }
            case 938160637:
                if (preset.equals("meaning")) {
                    // A request without presetId ends here, with the CLUE and CONTEXT exercise
                    // types.
                    spec = new QuizSessionSpec("语义基本功", ArraysKt.toSet(new ExerciseType[]{ExerciseType.CLUE, ExerciseType.CONTEXT}), null, 0, 8, seed, 28);
                    break;
                } else {
                    spec  = new QuizSessionSpec("综合推演", null, null, 0, 0, seed, 62);
                    break;
                }
            default:
                // The general spec passes null for the exercise types rather than a set.
                spec  = new QuizSessionSpec("综合推演", null, null, 0, 0, seed, 62);
                break;
        }
        QuizPlayScreenKt.QuizPlayScreen(this.appState, spec, new UpdateProjectStatus(this.ledger, this.state), SelectionHandler.INSTANCE, new ArtifactOpener3(this.state, this.controller, this.ledger), new MuseumPopBackAction(this.controller), $composer, 3144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

}
