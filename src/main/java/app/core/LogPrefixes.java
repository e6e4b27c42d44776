package app.core;

/** Opens a log line's thread part, "["; the caller appends the thread name and ']'. */
public final class LogPrefixes {
    public static StringBuilder create(String first, String second, Object logger, String third) {
        return LogHeaderBuilder.build(first, second, logger, third);
    }
}
