/*
 * Walks a double array from the front, yielding each element as a primitive through Kotlin's
 * DoubleIterator. hasNext compares the shared index with the array length, and nextDouble reads at
 * that index and then advances it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;
import kotlin.collections.DoubleIterator;

public final class DoubleArrayIterator extends DoubleIterator {
    public final double[] array;
    public int index;

    public DoubleArrayIterator(double[] dArr) {
        Intrinsics.checkNotNullParameter(dArr, "array");
        this.array = dArr;
    }

    @Override
    public final double nextDouble() {
        try {
            double[] dArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return dArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment, so a call past the end leaves index at array.length before the
            // exception is thrown.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }
}
