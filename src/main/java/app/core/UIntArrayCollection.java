/*
 * Read-only Collection view over an int array, exposing its elements as UnsignedInt wrappers.
 * Lookups unwrap the argument and search the raw ints, and iteration wraps each int as it is
 * returned. Every mutating method, on the collection and on its iterator, throws
 * UnsupportedOperationException. The constructor stores the array it is given, so later writes to
 * that array show through the view.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIntArrayCollection implements Collection, KMappedMarker {

    /**
     * Each entry is the value of the UnsignedInt produced at the same index, and the array length
     * is the collection size.
     */
    public final int[] storage;

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean contains(Object obj) {
        boolean contains;
        // An object that is not an UnsignedInt is never contained, even an Integer with the same
        // value.
        if (!(obj instanceof UnsignedInt)) {
            return false;
        }
        int i = ((UnsignedInt) obj).value;
        contains = ArraysKt.contains(this.storage, i);
        return contains;
    }

    public final boolean containsAll(Collection collection) {
        boolean contains;
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        boolean z = true;
        // An empty argument returns true at once. Otherwise the loop stops at the first element
        // that is not an UnsignedInt or is not found, and returns false. For storage {1, 2}, [1,
        // 2] gives true, while [1, 3] stops at 3 and gives false.
        if (!((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            do {
                if (!iterator.hasNext()) {
                    return z;
                }
                Object next = iterator.next();
                if (next instanceof UnsignedInt) {
                    int i = ((UnsignedInt) next).value;
                    contains = ArraysKt.contains(this.storage, i);
                } else {
                    contains = false;
                }
            } while (contains);
            return false;
        }
        return true;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UIntArrayCollection) && Intrinsics.areEqual(this.storage, ((UIntArrayCollection) obj).storage);
    }

    public final int hashCode() {
        // The hash is computed from the array contents, element by element.
        return Arrays.hashCode(this.storage);
    }

    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    public final Iterator<UnsignedInt> iterator() {
        // Each call returns a new iterator that starts at index 0, so separate iterations do not
        // affect each other.
        return new UIntArrayIterator(this.storage);
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.storage.length;
    }

    public final Object[] toArray() {
        // Both toArray forms are built from this collection's elements, so the result holds
        // UnsignedInt objects, not ints.
        return CollectionToArray.toArray(this);
    }

    public UIntArrayCollection(int[] iArr) {
        this.storage = iArr;
    }

    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }

    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    /**
     * Iterator over the raw array that wraps each int in a new UnsignedInt as it is returned.
     */
    public static final class UIntArrayIterator implements Iterator, KMappedMarker {
        public final int[] array;
        /**
         * The next position to read. It starts at 0 and equals the array length once the iterator
         * is exhausted.
         */
        public int index;

        public UIntArrayIterator(int[] iArr) {
            Intrinsics.checkNotNullParameter(iArr, "array");
            this.array = iArr;
        }

        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public final Object next() {
            int i = this.index;
            int[] iArr = this.array;
            // Past the end it throws NoSuchElementException carrying the index; after all three
            // elements of a three-element array the message is "3".
            if (i < iArr.length) {
                int i2 = i + 1;
                this.index = i2;
                int i3 = iArr[i];
                return new UnsignedInt(i3);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        public final boolean hasNext() {
            return this.index < this.array.length;
        }
    }
}
