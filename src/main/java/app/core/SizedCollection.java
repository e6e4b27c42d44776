/*
 * Abstract mutable collection base whose size() reads getSize(), so subclasses supply getSize, add
 * and an iterator.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements KMutableCollection, Collection<E> {
    @Override
    public abstract boolean add(E e);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
