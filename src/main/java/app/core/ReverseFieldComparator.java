package app.core;

import java.util.Comparator;

public final class ReverseFieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Assertions.compare(((WritingProject) obj2).updatedAt, ((WritingProject) obj).updatedAt);
    }
}
