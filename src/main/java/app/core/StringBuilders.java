package app.core;

/** Steps of toString-like text: a part then the text after it, or the last value and a closing char. */
public final class StringBuilders {
    public static StringBuilder appendPart(StringBuilder builder, Object value, String separator, String next) {
        return builder.append(value).append(separator).append(next);
    }

    public static String closeWith(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
