package app.core;

/** Whether one of the app's activities is started, counted from the activity lifecycle callbacks. */
public final class ActivityStack {
    private static int started;

    public static synchronized void onStarted() {
        started++;
    }

    public static synchronized void onStopped() {
        started = Math.max(0, started - 1);
    }

    public static synchronized boolean isForeground() {
        return started > 0;
    }
}
