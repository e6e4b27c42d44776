package app.core;

import java.util.Collection;

/** An iterable's size when it is a collection, else Kotlin's default guess of 10. */
public final class IterableSizes {
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
