/*
 * Throws when a parameter is null, naming that parameter in the message.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check. */
public final class ArgumentChecks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
