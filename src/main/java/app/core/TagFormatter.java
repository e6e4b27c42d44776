package app.core;

/** Closes the thread part of a log line and opens its tag part: returns "[tag". */
public final class TagFormatter {
    public static StringBuilder wrap(StringBuilder line, char close, String open, String tag) {
        line.append(close);
        return new StringBuilder(open).append(tag);
    }

    public static StringBuilder appendTag(StringBuilder line, char close, String open, String tag) {
        return wrap(line, close, open, tag);
    }
}
