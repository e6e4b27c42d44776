package app.core;

/** Last steps of toString and of log lines. */
public final class BuilderCharAppender {
    public static String append(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return append(builder, value, last);
    }

    public static String appendLast(StringBuilder builder, Object value, char last) {
        return append(builder, value, last);
    }

    public static String finishWithInt(StringBuilder builder, Object value, char last) {
        return append(builder, value, last);
    }

    /** Closes a log line's thread part with {@code close}; returns the tag part, {@code open + tag}. */
    public static StringBuilder append(StringBuilder line, char close, String open, String tag) {
        return TagFormatter.wrap(line, close, open, tag);
    }

    public static StringBuilder appendWrapped(StringBuilder line, char close, String open, String tag) {
        return TagFormatter.wrap(line, close, open, tag);
    }
}
