/*
 * Walks an int array in order as a Kotlin IntIterator and signals the end with
 * NoSuchElementException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {

    /** Kotlin 数组迭代器 */

    public final int[] array;
    /**
     * Position of the next element. It starts at 0 and equals array.length once the array is used
     * up.
     */
    public int index;

    public IntArrayIterator(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // This undoes the increment so the index stays at the length. Example: for length 2, a
            // third call moves index from 2 to 3 and then back to 2.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
