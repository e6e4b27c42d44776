package app.core;

/** Closes the thread part of a log line and opens its tag part: returns "[tag". */
public final class LogTag {
    public static StringBuilder append(StringBuilder line, char close, String open, String tag) {
        return TagFormatter.wrap(line, close, open, tag);
    }
}
