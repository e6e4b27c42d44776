package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's one-element listOf under the name the code calls. */
public final class SingleLists {
    public static <T> List<T> of(T item) {
        return CollectionsKt.listOf(item);
    }
}
