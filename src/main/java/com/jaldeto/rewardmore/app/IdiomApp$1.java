/*
 * Listens for lifecycle events and turns them into stats reports. On ON_STOP it reports
 * IdiomApp.currentActivityName through StatsReporter and then clears that name. Then, for any
 * event, it checks two conditions: stats must be enabled in AppConfigManager's config, and
 * IdiomApp.startupComplete must be set. When both hold, it queues a StatsTask carrying the event
 * name and the current activity name on AppExecutors.fixedExecutor.
 */
package com.jaldeto.rewardmore.app;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.AppConfigManager;
import app.core.AppExecutors;
import app.core.StatsReporter;
import app.core.StatsTask;
import app.core.XorUtil;

public class IdiomApp$1 implements LifecycleEventObserver {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event}, this, changeQuickRedirect, false, 2693, new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, Void.TYPE).isSupported) {
            return;
        }
        // ON_STOP is handled before the task below, so a StatsTask queued for the same ON_STOP
        // event carries the cleared, empty activity name.
        if (event == Lifecycle.Event.ON_STOP) {
            StatsReporter.INSTANCE.reportValues(IdiomApp.currentActivityName, XorUtil.xorStrings("", ""), null);
            IdiomApp.currentActivityName = "";
        }
        if (AppConfigManager.getConfig().isStatsEnabled() && IdiomApp.startupComplete) {
            StatsReporter statsReporter = StatsReporter.INSTANCE;
            String name = event.name();
            String str = IdiomApp.currentActivityName;
            // When a patch handles this report, it replaces the queued task and the callback
            // returns here.
            if (PatchProxy.proxy(new Object[]{name, str}, statsReporter, StatsReporter.changeQuickRedirect, false, 212, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(name, XorUtil.xorStrings("", ""));
            Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
            // The task is handed to the shared executor instead of doing the reporting inside the
            // lifecycle callback.
            AppExecutors.fixedExecutor.execute(new StatsTask(name, str));
        }
    }
}
