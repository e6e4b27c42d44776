package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks (Intrinsics) under the names their callers use. */
public final class NullCheck {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
