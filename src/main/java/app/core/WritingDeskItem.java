/*
 * Composable item body for one writing project in a lazy list. It remembers three click handlers
 * and passes them, along with two match flags, to WritingDeskScreenKt.ProjectShelfRow. Each
 * handler is stored in its own replaceable group and is rebuilt only when one of its key values
 * changes; otherwise the composer's remembered instance is reused. The groups and changed() calls
 * must run in the same order on every composition for the remembered slots to line up.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WritingDeskItem extends LambdaBase implements Function3 {
    /**
     * States supplied by the creator of this item. Each one serves as a remember key and is handed
     * to the handlers built below.
     */
    public final MutableState<String> $contentText;
    public final MutableState<String> $inputText;
    public final MutableState<Boolean> $isEditing;
    public final Function1<String, Unit> $onTextChanged;
    public final WritingProject $project;
    public final MutableState<String> $searchQuery;
    public final MutableState<AnalysisResult> $selectedItem;
    public final MutableState<String> $titleText;

    /**
     * Argument order differs from field order: input text, title text, content text, selected
     * item, editing flag and search query, followed by the project and the text-change callback.
     */
    public WritingDeskItem(MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3, MutableState<AnalysisResult> mutableState4, MutableState<Boolean> mutableState5, MutableState<String> mutableState6, WritingProject writingProject, Function1<String, Unit> function1) {
        super(3);
        this.$project = writingProject;
        this.$inputText = mutableState;
        this.$titleText = mutableState2;
        this.$contentText = mutableState3;
        this.$selectedItem = mutableState4;
        this.$isEditing = mutableState5;
        this.$searchQuery = mutableState6;
        this.$onTextChanged = function1;
    }

    /**
     * Generic Function3 entry point. It unboxes the changed-flags number, delegates to the typed
     * overload and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips the whole body when the flags masked with 81 equal 16 and the composer allows
        // skipping. For example, flags 16 can skip, while 17 or 80 cannot.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are emitted only while a trace is running, and are paired with
        // traceEventEnd at the end of the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(978363394, changedFlags, -1, "com.example.app.ui.screens.WritingDeskScreen.<anonymous>.<anonymous>.<anonymous> (WritingDeskScreen.kt:269)");
        }
        final WritingProject writingProject = this.$project;
        List<DeskEntry> deskEntries = WritingDeskScreenKt.deskEntries;
        // The project counts as a match when its id equals the input-text state or the
        // search-query state; both flags go to the row.
        boolean isCurrentInput = Intrinsics.areEqual(writingProject.id, this.$inputText.getValue());
        boolean isCurrentQuery = Intrinsics.areEqual(writingProject.id, this.$searchQuery.getValue());
        MutableState<String> mutableState = this.$inputText;
        MutableState<String> mutableState2 = this.$titleText;
        MutableState<String> mutableState3 = this.$contentText;
        MutableState<AnalysisResult> mutableState4 = this.$selectedItem;
        MutableState<Boolean> mutableState5 = this.$isEditing;
        MutableState<String> mutableState6 = this.$searchQuery;
        // Seven keys guard the ProjectClickAction, and a change in any of them replaces the
        // remembered handler.
        Object[] keys = {mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, writingProject};
        composer.startReplaceableGroup(-568225417);
        boolean z = false;
        // Uses |= rather than a short-circuit so that changed() is called for every key, since
        // each call records its key in the composer.
        for (int i3 = 0; i3 < 7; i3++) {
            z |= composer.changed(keys[i3]);
        }
        Object rememberedValue = composer.rememberedValue();
        // Builds a new handler on first composition, when the slot is still empty, or when any key
        // changed; otherwise the stored handler is reused.
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ProjectClickAction(mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, writingProject);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        MutableState<String> mutableState7 = this.$searchQuery;
        final WritingProject writingProject2 = this.$project;
        final Function1<String, Unit> function1 = this.$onTextChanged;
        final MutableState<String> mutableState8 = this.$inputText;
        final MutableState<String> mutableState9 = this.$titleText;
        final MutableState<String> mutableState10 = this.$contentText;
        final MutableState<AnalysisResult> mutableState11 = this.$selectedItem;
        final MutableState<Boolean> mutableState12 = this.$isEditing;
        // Eight keys, which add the project and the text-change callback, guard the
        // ProjectEditAction.
        Object[] keys2 = {mutableState7, writingProject2, function1, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12};
        composer.startReplaceableGroup(-568225417);
        boolean z2 = false;
        for (int i4 = 0; i4 < 8; i4++) {
            z2 |= composer.changed(keys2[i4]);
        }
        Object rememberedValue2 = composer.rememberedValue();
        if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ProjectEditAction(mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, writingProject2, function1);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        final MutableState<String> mutableState13 = this.$searchQuery;
        // A single-key group that rebuilds the ClearSearchQueryAction only when the search-query
        // state object changes.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(mutableState13);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new ClearSearchQueryAction(mutableState13);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceableGroup();
        // The remembered handlers are passed as Function0 values in the order click, edit, clear,
        // with changed flags of 0.
        WritingDeskScreenKt.ProjectShelfRow(writingProject, isCurrentInput, isCurrentQuery, (Function0) rememberedValue, (Function0) rememberedValue2, (Function0) rememberedValue3, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
