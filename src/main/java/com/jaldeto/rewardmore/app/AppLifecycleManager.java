package com.jaldeto.rewardmore.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Whether the app is in the foreground, read from the process lifecycle. */
public final class AppLifecycleManager {
    public static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    public boolean isResumed() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
