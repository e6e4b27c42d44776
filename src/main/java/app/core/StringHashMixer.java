package app.core;

import java.util.Objects;

/** One step of a data class's hashCode: (hash of the field + result so far) * multiplier. */
public final class StringHashMixer {
    public static int mix(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }
}
