package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction extends Lambda implements Function0 {

    public final Function1<ExerciseType, Unit> onSelect;
    public final PracticeMode state;

    public ItemSelectAction(Function1<? super ExerciseType, Unit> onSelect, PracticeMode state) {
        super(0);
        this.onSelect = (Function1<ExerciseType, Unit>) onSelect;
        this.state = state;
    }

@Override
public final Object invoke() {
    onSelect.invoke(state.kind);
    return Unit.INSTANCE;
}
}
