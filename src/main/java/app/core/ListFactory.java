package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under the names the code calls. */
public final class ListFactory {
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfSingle(Object item) {
        return CollectionsKt.listOf(item);
    }
}
