package app.core;

import java.util.Objects;

/** One step of a data class's hashCode: (hash of the field + result so far) * multiplier. */
public final class HashCombiner {
    public static int combine(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }

    public static int combineInt(Object value, int result, int multiplier) {
        return combine(value, result, multiplier);
    }

    public static int combineString(Object value, int result, int multiplier) {
        return combine(value, result, multiplier);
    }
}
