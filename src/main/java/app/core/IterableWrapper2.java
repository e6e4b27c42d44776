package app.core;

import java.util.Iterator;

public final class IterableWrapper2 implements Iterable<Object>, IteratorMarker {
    public final ElementIterable source;

    public IterableWrapper2(ElementSequence sequence) {
        this.source = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
