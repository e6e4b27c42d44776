package app.core;

/** A callback that reports a value of type T. */
public interface Callback<T> {
}
