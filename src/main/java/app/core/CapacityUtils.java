/*
 * Each check throws an exception with no message when its condition fails, and otherwise returns.
 * checkNotNull and checkIndex return their argument, so they can be used inline.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

/** Precondition checks and small Kotlin runtime helpers under the names the code calls. */
public final class CapacityUtils {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Valid indexes run from 0 to size minus 1: index 3 with size 3 throws, and size 0 rejects
     * every index.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Uses Kotlin's mapCapacity, which sizes a hash map so that expectedSize entries fit without
     * rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
