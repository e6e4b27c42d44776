package app.core;

import kotlin.jvm.functions.Function1;

public final class ThrowableCallback extends AbstractJobSupport {
    public final Function1<Throwable, UnitValue> callback;

    public ThrowableCallback(Function1<? super Throwable, UnitValue> function1) {
        this.callback = (Function1<Throwable, UnitValue>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        onError((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onError(Throwable e) {
        this.callback.invoke(e);
    }
}
