package app.core;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A readable, settable value that also offers compareAndSet.
 */
public interface AtomicValue<T> extends ValueHolder2<T>, MutableSharedFlow {
    boolean compareAndSet(T expect, T update);

    @Override // app.core.ValueHolder2
    T getValue();

    void setValue(T value);
}
