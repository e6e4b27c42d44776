package app.core;

import android.util.Log;

/** The app's log line. */
public final class AppLog {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
