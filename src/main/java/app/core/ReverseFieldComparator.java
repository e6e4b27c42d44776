/*
 * Orders WritingProject items by updatedAt in reverse, by passing the second argument first to
 * Assertions.compare.
 */
package app.core;

import java.util.Comparator;

public final class ReverseFieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Assertions.compare(((WritingProject) second).updatedAt, ((WritingProject) first).updatedAt);
    }
}
