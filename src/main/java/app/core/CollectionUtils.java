package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under the names the code calls. */
public final class CollectionUtils {
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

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
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
