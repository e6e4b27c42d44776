package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the shrunk names the code calls. */
public final class dd0 {
    public static void 旞莍癡(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean 刻槒唱镧詴(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
