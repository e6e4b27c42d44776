package app.core;

/** One step of a data class's toString: the field's value, then the text that follows it. */
public final class IntFieldAppender {
    public static StringBuilder append(StringBuilder builder, Object value, String separator, String nextName) {
        return builder.append(value).append(separator).append(nextName);
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String separator, String nextName) {
        return append(builder, value, separator, nextName);
    }
}
