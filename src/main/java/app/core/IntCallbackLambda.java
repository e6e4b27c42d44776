/*
 * Binds a fixed integer index to a one-argument callback so it can be run later as a no-argument
 * function.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackLambda extends LambdaBase implements Function0 {
    public final Function1<Integer, Unit> callback;
    public final int index;

    @Override
    public final Object invoke() {
        // The index is boxed to Integer for the call; the callback's result is ignored and Unit is
        // returned.
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }

    public IntCallbackLambda(Function1<? super Integer, Unit> callback, int index) {
        super(0);
        this.callback = (Function1<Integer, Unit>) callback;
        this.index = index;
    }
}
