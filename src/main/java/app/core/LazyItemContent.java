/*
 * Compose lambda for one lazy-list item. It remembers a reset action keyed on two string states
 * and an artifact, then renders a trace candidate with that action. When no inputs have changed
 * and the composer can skip, it jumps to the end of the group. It always returns Unit.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent extends LambdaBase implements Function3 {
    public final MutableState<String> wordState;
    public final MutableState<String> queryState;
    public final Artifact artifact;

    public LazyItemContent(MutableState<String> wordState, MutableState<String> queryState, Artifact artifact) {
        super(3);
        this.artifact = artifact;
        this.wordState = wordState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullCheckUtils.checkNotNullParameter(lazyItemScope, "$this$item");
        // Masking with 81 keeps the parameter-change bits. A result of 16 means nothing has
        // changed, so skipping is allowed only then, and only if the composer also reports
        // skipping.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1989321394, intValue, -1, "cn.lorrerel.cycqg.ui.screens.InkTracingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InkTracingScreen.kt:225)");
            }
            composer.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed calls run every time. Compose stores
            // each compared value in its slot table, and skipping a call would shift the later
            // slots.
            boolean changed = composer.changed(this.wordState) | composer.changed(this.artifact) | composer.changed(this.queryState);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt on first composition, when the slot is Empty, or when any key
            // changed. Otherwise the same instance is reused across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Object resetStateAction = new ResetStateAction(this.wordState, this.queryState, this.artifact);
                composer.updateRememberedValue(resetStateAction);
                rememberedValue = resetStateAction;
            }
            // This ends the group opened above; the start and end calls must stay paired.
            composer.endReplaceableGroup();
            InkTracingScreenKt.traceCandidate(this.artifact, (Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
