package com.jaldeto.rewardmore.app;

import androidx.lifecycle.Lifecycle;

import app.core.AppLifecycleTracker;

/** Whether the app is in the foreground, read from the process lifecycle ({@link AppLifecycleTracker}). */
public final class AppLifecycleManager {
    public static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    public boolean isResumed() {
        return AppLifecycleTracker.INSTANCE.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
