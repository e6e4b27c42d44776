package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers the screen that came to front last. */
public final class ActivityTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity current() {
        return current.get();
    }
}
