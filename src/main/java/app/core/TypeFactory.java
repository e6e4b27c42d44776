/*
 * Empty generic interface: it declares no methods, only the type parameter T.
 */
package app.core;

public interface TypeFactory<T> {
}
