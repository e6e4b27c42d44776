/*
 * Binds an AppLifecycle.Callback to one Activity so that running this calls the callback's
 * onActivity with that activity.
 */
package app.core;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {

    public final AppLifecycle.Callback callback;
    public final Activity activity;

    public ActivityRunnable(AppLifecycle.Callback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.callback.onActivity(activity);
    }
}
