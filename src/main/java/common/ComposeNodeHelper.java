/*
 * Shared steps of generated hashCode and toString: addHash folds one field into the running hash
 * through BorderModifier.combine. Both append methods write a value followed by the next field's
 * separator and name.
 */
package common;

import app.core.BorderModifier;

/** Steps of data classes' hashCode and toString. */
public final class ComposeNodeHelper {
    public static int addHash(Object value, int result, int multiplier) {
        return BorderModifier.combine(value, result, multiplier);
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String separator, String nextName) {
        return builder.append(value).append(separator).append(nextName);
    }

    public static StringBuilder appendIntField(StringBuilder builder, Object value, String separator, String nextName) {
        return appendInt(builder, value, separator, nextName);
    }
}
