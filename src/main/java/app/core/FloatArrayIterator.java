/*
 * Iterates a float array from the first element to the last as a Kotlin FloatIterator.
 */
package app.core;

import java.util.NoSuchElementException;
import kotlin.collections.FloatIterator;

public final class FloatArrayIterator extends FloatIterator {

    public final float[] values;

    public int index;

    public FloatArrayIterator(float[] array) {
        this.values = array;
    }

    @Override
    public final boolean hasNext() {
        return index < values.length;
    }

    @Override
    public final float nextFloat() {
        try {
            float[] array = values;
            int i = index;
            index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Moves the index back, so a failed call leaves it at values.length and hasNext stays
            // false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
