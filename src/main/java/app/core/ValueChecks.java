package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check (Intrinsics) under the name its callers use. */
public final class ValueChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
