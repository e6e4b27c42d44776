/*
 * Returns an iterable's size for presizing, or a guess of 10 when it is not a Collection; a null
 * iterable throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class KotlinIterables extends ListFactory {
    public static final <T> int sizeOf(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
