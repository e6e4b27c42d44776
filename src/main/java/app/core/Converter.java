/*
 * A single-method function that turns an F value into a T.
 */
package app.core;

public interface Converter<F, T> {
    T apply(F f);
}
