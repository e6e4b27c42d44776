/*
 * Forwards activity lifecycle events to one AppLifecycleTracker so it can count how many
 * activities are started and resumed. On API 29 and up, each activity gets its own callback when
 * it is pre-created, and that callback reports "started" and "resumed" only after the activity has
 * finished its own onStart and onResume. Below API 29, onActivityCreated attaches a headless
 * LifecycleFragment found by tag and points it at the tracker's activityCallbacks instead. Pause
 * and stop events from every API level decrement the tracker's counters directly. Any method whose
 * PatchProxy call reports supported skips its normal body.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tracker shared by every callback here; all counter changes go to its resumedCount and
     * startedCount.
     */
    public final AppLifecycleTracker monitor;

    @Override
    @RequiresApi(Build.VERSION_CODES.Q)
    public final void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 2523, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
            // The listener is registered on this one activity, so a tracker call is made only for
            // that activity's post-start and post-resume events. Its other methods are empty.
            AppLifecycleTracker.ActivityCallbackRegistrar.registerCallbacks(activity, new Application.ActivityLifecycleCallbacks() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onActivityPostResumed(@NonNull Activity activity) {
                    if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2528, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                        monitor.activityResumed();
                    }
                }

                @Override
                public final void onActivityPostStarted(@NonNull Activity activity) {
                    if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2527, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                        monitor.activityStarted();
                    }
                }

                @Override
                public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public final void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public final void onActivityResumed(@NonNull Activity activity) {
                }

                @Override
                public final void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public final void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public final void onActivityDestroyed(@NonNull Activity activity) {
                }
            });
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The SDK check keeps API 29+ devices off this path, because onActivityPreCreated already
        // handles them there.
        if (!PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 2524, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported && Build.VERSION.SDK_INT < 29) {
            if (!PatchProxy.proxy(new Object[]{activity}, null, LifecycleFragment.changeQuickRedirect, true, 2530, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                if (Build.VERSION.SDK_INT >= 29 && !PatchProxy.proxy(new Object[]{activity}, null, LifecycleFragment.LifecycleCallbacks.changeQuickRedirect, true, 2543, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    activity.registerActivityLifecycleCallbacks(new LifecycleFragment.LifecycleCallbacks());
                }
                // 将无界面 Fragment 挂到 Activity 上, 用于转发生命周期
                FragmentManager fragmentManager = activity.getFragmentManager();
                String tag = LifecycleFragment.FRAGMENT_TAG;
                // The fragment is added only when none with this tag exists, so a second call for
                // the same activity does not stack a second forwarding fragment.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    fragmentManager.beginTransaction().add(new LifecycleFragment(), tag).commit();
                    // The commit is run at once so that the tag lookup just below finds the
                    // fragment within this same call.
                    fragmentManager.executePendingTransactions();
                }
            }
            PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, LifecycleFragment.changeQuickRedirect, true, 2532, new Class[]{Activity.class}, LifecycleFragment.class);
            LifecycleFragment fragment = result.isSupported ? (LifecycleFragment) result.result : (LifecycleFragment) activity.getFragmentManager().findFragmentByTag(LifecycleFragment.FRAGMENT_TAG);
            // The callbacks are reassigned on every create, so each activity's fragment forwards
            // to this tracker's callbacks.
            fragment.callbacks = monitor.activityCallbacks;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2525, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            AppLifecycleTracker tracker = monitor;
            // The decrement sits behind the && and happens only when the patch check is not
            // supported. Example: two resumed activities give a count of 2. Pausing one leaves 1
            // and posts nothing. Pausing the second reaches 0 and posts pauseRunnable to the
            // handler, so it runs on a later loop pass rather than inside this callback.
            if (!PatchProxy.proxy(new Object[0], tracker, AppLifecycleTracker.changeQuickRedirect, false, 2515, new Class[0], Void.TYPE).isSupported && --tracker.resumedCount == 0) {
                tracker.handler.postDelayed(tracker.pauseRunnable, 0L);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2526, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            AppLifecycleTracker tracker = monitor;
            if (!PatchProxy.proxy(new Object[0], tracker, AppLifecycleTracker.changeQuickRedirect, false, 2516, new Class[0], Void.TYPE).isSupported) {
                // The count must drop before dispatchStopIfIdle runs so that the idle check sees
                // the new value.
                tracker.startedCount--;
                tracker.dispatchStopIfIdle();
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public ForegroundTracker(AppLifecycleTracker appLifecycleTracker) {
        this.monitor = appLifecycleTracker;
    }
}
