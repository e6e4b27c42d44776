package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action that, when invoked, reads the stage's current value and passes it to the
 * stored callback.
 */
public final class StringCallbackAction extends LambdaBase implements Function0 {

    public final Function1<String, Unit> callback;
    public final StageData stage;

    public StringCallbackAction(Function1<? super String, Unit> callback, StageData stage) {
        super(0);
        // The cast only narrows the generic type, because a function that accepts any supertype of
        // String also accepts a String.
        this.callback = (Function1<String, Unit>) callback;
        this.stage = stage;
    }

    @Override
    public final Object invoke() {
        // The value is read at invoke time, not at construction, so later changes to the stage are
        // seen.
        String stageId = stage.value;
        callback.invoke(stageId);
        return Unit.INSTANCE;
    }
}
