package app.core;

/** Starts a log line with the current thread: "[name". */
public final class LogPrefix {
    public static StringBuilder create(String first, String second, Object logger, String third) {
        return LogBuilder.begin(first, second, logger, third);
    }
}
