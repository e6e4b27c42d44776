package app.core;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the names the code calls. */
public final class ArrayUtils {
    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }
}
