/*
 * Bidirectional read-only list iterator over positions 0 to size, where the cursor is the gap
 * between the previous and the next element. next and previous read elements by index through the
 * subclass com.google.common.collect.OooO0O0.OooO0O0_2, so any other subclass fails with
 * ClassCastException. set and add always throw UnsupportedOperationException.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ListIteratorBase<T> extends BaseIterator<Object> implements ListIterator<Object> {
    public final int size;
    public int cursor;

    public ListIteratorBase(int size, int start) {
        // Start may equal size, which puts the cursor after the last element; a start below 0 or
        // above size throws IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(start, size);
        this.size = size;
        this.cursor = start;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the old cursor, e.g. cursor 1 returns index 1 and
        // leaves the cursor at 2.
        return (T) ((com.google.common.collect.OooO0O0.OooO0O0_2) this).酸恚辰橔纋黺.get(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves first: cursor 3 becomes 2, and the element at index 2 is returned.
        return (T) ((com.google.common.collect.OooO0O0.OooO0O0_2) this).酸恚辰橔纋黺.get(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start, as ListIterator requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        rejectSet(e);
        // Never reached, because rejectSet always throws first.
        throw null;
    }

    @Override
    public final void add(Object e) {
        rejectAdd(e);
        throw null;
    }

    @Deprecated
    public final void rejectSet(Object e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void rejectAdd(Object e) {
        throw new UnsupportedOperationException();
    }
}
