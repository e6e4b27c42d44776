/*
 * Base comparator that can be turned into a null-tolerant ordering in which null elements sort
 * before all others.
 */
package app.core;

import java.util.Comparator;

public abstract class ComparatorBase<T> implements Comparator<T> {

    @Override
    public abstract int compare(T o1, T o2);

    public <S extends T> ComparatorBase<S> nullsFirst() {
        return new ComparatorOrdering<S>(Comparator.nullsFirst(this));
    }
}
