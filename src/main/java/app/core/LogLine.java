package app.core;

/** Finishes a log line: "[thread][tag] message". */
public final class LogLine {
    public static String build(String first, String second, StringBuilder tag, String message, StringBuilder line) {
        return LogFormatter.format(first, second, tag, message, line);
    }
}
