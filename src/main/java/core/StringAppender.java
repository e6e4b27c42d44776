package core;

/** One field of a data class's toString: the value, then the next field's separator and name. */
public final class StringAppender {
    public static StringBuilder append(StringBuilder builder, Object value, String separator, String nextName) {
        return builder.append(value).append(separator).append(nextName);
    }
}
