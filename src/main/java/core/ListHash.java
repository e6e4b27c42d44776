package core;

import app.core.BorderModifier;

/** One step of a data class's hashCode. */
public final class ListHash {
    public static int mix(Object value, int result, int multiplier) {
        return BorderModifier.combine(value, result, multiplier);
    }
}
