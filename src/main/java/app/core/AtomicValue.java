/*
 * Mutable shared flow that also exposes a current value through a getter, a setter and
 * compareAndSet.
 */
package app.core;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface AtomicValue<T> extends ValueSharedFlow<T>, MutableSharedFlow {
    boolean compareAndSet(T expect, T update);

    @Override // app.core.ValueSharedFlow
    T getValue();

    void setValue(T value);
}
