/*
 * Forwards list building, shuffling, index-overflow errors and coroutine helpers to the Kotlin
 * standard library and kotlinx.coroutines. KotlinIterables extends it, so the helpers are also
 * reachable under that name.
 */
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** Kotlin's listOf under the names the code calls. */
public class ListFactory {
    /**
     * With no arguments, the varargs form gives an empty list.
     */
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfSingle(Object item) {
        return CollectionsKt.listOf(item);
    }

    /**
     * Returns a new list; a Random seeded the same way gives the same order.
     */
    public static List shuffled(Iterable items, Random random) {
        return CollectionsKt.shuffled(items, random);
    }

    public static <T> List<T> fromArray(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    /**
     * Both overflow helpers throw Kotlin's index-overflow error and never return normally.
     */
    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void failIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * May return COROUTINE_SUSPENDED, which the calling suspend code must pass up.
     */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Kotlin's launch; bit 1 of mask takes the default context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        // For example, mask 3 ignores both arguments and uses EmptyCoroutineContext and
        // CoroutineStart.DEFAULT. With mask 0, start is cast, so it must then be a CoroutineStart.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, block);
    }
}
