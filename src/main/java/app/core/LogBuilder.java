/*
 * Each entry point returns a new builder holding "[" and the current thread's name; all four
 * parameters are ignored.
 */
package app.core;

/** Starts a log line with the current thread: "[name". */
public final class LogBuilder {
    public static StringBuilder begin(String first, String second, Object logger, String third) {
        // For example, on Android's main thread the builder holds "[main".
        return new StringBuilder("[").append(Thread.currentThread().getName());
    }

    public static StringBuilder build(String first, String second, Object logger, String third) {
        return begin(first, second, logger, third);
    }

    public static StringBuilder create(String first, String second, Object logger, String third) {
        return begin(first, second, logger, third);
    }
}
