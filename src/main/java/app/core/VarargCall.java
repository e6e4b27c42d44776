/*
 * Interfaces that narrow call to a varargs signature returning Object; the outer one extends
 * Holder and the nested one extends pe0.
 */
package app.core;

public interface VarargCall<V> extends Holder<V> {
    @Override
    Object call(Object... args);

    interface VarargCallback<V> extends pe0 {
        @Override
        Object call(Object... args);
    }
}
