package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface SettableProperty<T, V> extends ReceiverProperty<T, V>, VarargCall<V> {

    public interface Setter<T, V> extends VarargCall.VarargCallback, Function2<T, V, Unit> {
        @Override // app.core.VarargCall.VarargCallback
        Object call(Object... objArr);
    }

    SettableProperty.Setter<T, V> getSetter();

    @Override // app.core.VarargCall
    Object call(Object... objArr);
}
