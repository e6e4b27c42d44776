/*
 * Immutable wrapper holding a single object reference, which may be null.
 */
package app.core;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }
}
