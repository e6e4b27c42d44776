package app.core;

import android.util.Log;

/** Debug log of the splash, written only while {@link #enabled}. */
public final class DebugLog {
    public static boolean enabled;

    public static void print(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
