package app.core;

import android.util.Log;

/** Debug log of the main screen, written only while logging is switched on. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public void log(String tag, String message, Throwable error) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, message, error);
        }
    }
}
