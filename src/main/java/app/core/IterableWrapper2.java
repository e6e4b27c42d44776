package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableWrapper2 implements Iterable<Object>, KMappedMarker {
    public final ElementIterable source;

    public IterableWrapper2(ElementIterable sequence) {
        this.source = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        // Each call asks the source for its iterator.
        return this.source.iterator();
    }
}
