/*
 * Adapts a plain Iterable into an ElementIterable by handing iteration straight to the wrapped
 * object.
 */
package app.core;

import java.util.Iterator;

public final class IterableWrapper implements ElementIterable<Object> {
    
    public final Iterable items;

    public IterableWrapper(Iterable iterable) {
        this.items = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return items.iterator();
    }
}
