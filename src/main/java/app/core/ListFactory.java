package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** Kotlin's listOf under the names the code calls. */
public final class ListFactory {
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfSingle(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> fromArray(T[] items) {
        return ArraysKt.asList(items);
    }

    public static List shuffled(Iterable items, Random random) {
        return CollectionsKt.shuffled(items, random);
    }
}
