/*
 * The three append methods give the same result: the value, the separator, then the next field's
 * name. For example, appendField(sb, 3, ", ", "b=") adds "3, b=". finishWithString appends the
 * last value and the closing char, and returns the text.
 */
package app.core;

/** Steps of data classes' toString: a field's value, then the text that follows it. */
public final class BackgroundModifier {
    public static StringBuilder appendField(StringBuilder builder, Object value, String separator, String nextName) {
        return builder.append(value).append(separator).append(nextName);
    }

    public static StringBuilder appendString(StringBuilder builder, Object value, String separator, String nextName) {
        return appendField(builder, value, separator, nextName);
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String separator, String nextName) {
        return appendField(builder, value, separator, nextName);
    }

    public static String finishWithString(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
