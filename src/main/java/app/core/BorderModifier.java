/*
 * Each hash method returns (hash of value plus the running result) times multiplier, with null
 * counting as 0. For example, "a" (hash 97) with result 0 and multiplier 31 gives 3007. appendInt
 * adds the value, the separator and the next field's name.
 */
package app.core;

import java.util.Objects;

/** Steps of data classes' hashCode and toString. */
public final class BorderModifier {
    public static int combine(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }

    public static int combineHash(Object value, int result, int multiplier) {
        return combine(value, result, multiplier);
    }

    public static int mixHash(Object value, int result, int multiplier) {
        return combine(value, result, multiplier);
    }

    public static int addHash(Object value, int result, int multiplier) {
        return combine(value, result, multiplier);
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String separator, String nextName) {
        return builder.append(value).append(separator).append(nextName);
    }
}
