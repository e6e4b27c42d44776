/*
 * Static forwarders to kotlin.collections, most of which take the collection as the first
 * parameter.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under the names the code calls. */
public final class CollectionUtils {
    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The index comes before the list, the reverse of CollectionsKt.getOrNull. A negative index or
     * one past the end gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Builds a new list with item in front, so prepend(0, [1, 2]) gives [0, 1, 2] and leaves the
     * input list as it was.
     */
    public static List prepend(Object item, List list) {
        return CollectionsKt.plus(CollectionsKt.listOf(item), list);
    }

    public static List takeFirst(List list, int count) {
        return CollectionsKt.take(list, count);
    }

    public static List distinct(List list) {
        return CollectionsKt.distinct(list);
    }

    /** joinToString with the given separator; a null prefix, postfix or transform is left out. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // defaults is not read. A limit of -1 joins every element, so the "..." marker is never
        // used. For example, [1, 2, 3] with ", " and a null prefix and postfix gives "1, 2, 3".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Returns a fresh copy, so later changes to either collection do not reach the other.
     */
    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    /**
     * Equals size - 1, so an empty list gives -1.
     */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int sizeOf(Iterable items) {
        return KotlinIterables.sizeOf(items);
    }

    /**
     * Adds the elements in iteration order and returns destination itself, not a copy.
     */
    public static Collection addAllTo(Iterable elements, Collection destination) {
        CollectionsKt.addAll(destination, elements);
        return destination;
    }

    /**
     * The last chunk may be shorter: chunking [1, 2, 3, 4, 5] by 2 gives [[1, 2], [3, 4], [5]]. A
     * size of zero or less throws.
     */
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /**
     * A stable sort into a new list that leaves items untouched.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
