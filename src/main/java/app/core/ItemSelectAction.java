/*
 * No-argument callback that hands the kind of one fixed PracticeMode to a selection handler each
 * time it is invoked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction extends Lambda implements Function0 {

    public final Function1<ExerciseType, Unit> onSelect;
    public final PracticeMode mode;

    public ItemSelectAction(Function1<? super ExerciseType, Unit> onSelect, PracticeMode mode) {
        super(0);
        // The unchecked cast narrows the wildcard handler type so it can be stored and called with
        // an ExerciseType.
        this.onSelect = (Function1<ExerciseType, Unit>) onSelect;
        this.mode = mode;
    }

@Override
public final Object invoke() {
    // mode.kind is read at each invoke, not at construction.
    onSelect.invoke(mode.kind);
    return Unit.INSTANCE;
}
}
