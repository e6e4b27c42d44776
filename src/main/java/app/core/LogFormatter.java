package app.core;

/** Finishes log lines ("[thread][tag] message") and the small strings built beside them. */
public final class LogFormatter {
    public static String format(String first, String second, StringBuilder tag, String message, StringBuilder line) {
        return line.append((CharSequence) tag).append("] ").append(message).toString();
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
