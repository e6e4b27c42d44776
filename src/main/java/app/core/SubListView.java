/*
 * View of size elements of a backing list, starting at offset; both fields start at zero, so the
 * view is empty until they are assigned.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;

public final class SubListView<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> backingList;
    public int offset;
    public int size;

    public SubListView(List<? extends E> list) {
        this.backingList = (List<E>) list;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final E get(int i) {
        // Checks i against size, not against the backing list, then shifts it: with offset 2,
        // get(0) reads backing index 2.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.size);
        return this.backingList.get(i + this.offset);
    }
}
