/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics, several of them under more than one name.
 * areEqual, equal and equalsSafe are the same equality check. checkNotNullParameter, checkParam,
 * checkParameter, checkParameterNotNull and logTag all run the same parameter null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null, equality and comparison checks (Intrinsics) under the names their callers use. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a single null is not; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1; for example, compare(3, 7) is -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Despite its name, this writes no log. It throws when tag is null, exactly as
     * checkNotNullParameter does, and uses name in the message.
     */
    public static void logTag(Object tag, String name) {
        Intrinsics.checkNotNullParameter(tag, name);
    }
}
