package app.core;

public interface ValueHolder2<T> extends ValueSource<T> {
    T getValue();
}
