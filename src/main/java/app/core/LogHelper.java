/*
 * init creates the shared Output once with the tag "app", and Output.log writes each line through
 * Log.println.
 */
package app.core;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;

/** Writes the app's log lines to android.util.Log. */
public final class LogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static Output logger;

    /**
     * Synchronized so that concurrent first calls create only one Output; logger stays null until
     * init runs.
     */
    public static synchronized void init() {
        if (logger == null) {
            logger = new Output("app");
        }
    }

    public static final class Output {
        public final String tag;

        public Output(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String message, Throwable t) {
            // With a throwable, its stack trace follows the message on a new line.
            Log.println(priority, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
        }
    }
}
