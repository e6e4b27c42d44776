package app.core;

/** A property reference, as Kotlin's KProperty: what a delegate is handed with each read and write. */
public interface BaseCallable<V> {
}
