package app.core;

import java.util.Objects;

/** Null-safe equality, as a data class's equals compares its fields. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
