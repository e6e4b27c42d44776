package app.core;

/** Opens a log line's thread part, "["; the caller appends the thread name and ']'. */
public final class LogHeaderBuilder {
    public static StringBuilder build(String first, String second, Object logger, String third) {
        return new StringBuilder("[");
    }
}
