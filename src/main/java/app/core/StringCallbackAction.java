package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction extends LambdaBase implements Function0 {

    public final Function1<String, Unit> callback;
    public final RecomposeState recomposeState;

    public StringCallbackAction(Function1<? super String, Unit> callback, RecomposeState recomposeState) {
        super(0);
        // Narrows the wildcard type; only String values are ever passed in.
        this.callback = (Function1<String, Unit>) callback;
        this.recomposeState = recomposeState;
    }

    @Override
    public final Object invoke() {
        // The value is read at invocation, not construction, so the callback gets the latest one.
        String state = recomposeState.value;
        callback.invoke(state);
        return Unit.INSTANCE;
    }
}
