package core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check on two texts. */
public final class TextMatcher {
    public static boolean matches(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }
}
