/*
 * Wraps a Kotlin function from Throwable to Unit as an AbstractJobSupport handler; invoke casts
 * its argument and passes it through onError to the function, then returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ThrowableCallback extends AbstractJobSupport {
    public final Function1<Throwable, Unit> callback;

    public ThrowableCallback(Function1<? super Throwable, Unit> function1) {
        this.callback = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onError(Throwable e) {
        this.callback.invoke(e);
    }
}
