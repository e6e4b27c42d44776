package app.core;

public interface DeferredValue<T> extends ValueSource, ValueStream {
}
