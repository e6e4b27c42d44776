/*
 * When invoked, passes the holder's current value field to a string callback. The value is read at
 * invocation time, so any change made to the holder after construction is what the callback
 * receives.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OaidCallbackTask extends LambdaBase implements Function0 {
    public final Function1<String, Unit> callback;
    public final ResearchTool stateHolder;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        this.callback.invoke(this.stateHolder.value);
        return Unit.INSTANCE;
    }

    public OaidCallbackTask(Function1<? super String, Unit> function1, ResearchTool stateHolder) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
        this.stateHolder = stateHolder;
    }
}
