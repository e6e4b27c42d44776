package app.core;

/**
 * A readable, settable value that also offers compareAndSet.
 */
public interface AtomicValue<T> extends ValueHolder2<T>, ValueReader<T> {
    boolean compareAndSet(T expect, T update);

    @Override // app.core.ValueHolder2
    T getValue();

    void setValue(T value);
}
