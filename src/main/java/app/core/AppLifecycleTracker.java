/*
 * Turns the start and resume callbacks of individual activities into one app-wide Lifecycle,
 * shared through a single instance. Started and resumed activities are counted. The first start
 * sends ON_START and the first resume sends ON_RESUME. The pause runnable runs on the main-thread
 * handler and sends ON_PAUSE and then ON_STOP once the counts are back at zero. The two pending
 * flags record which event was last sent, so each transition goes out once and not once per
 * activity.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AppLifecycleTracker implements LifecycleOwner {
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    public static ChangeQuickRedirect changeQuickRedirect;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int startedCount = 0;
    public int resumedCount = 0;
    /**
     * True while the registry is paused or not yet resumed. Both flags start true, so the very
     * first start and resume are dispatched.
     */
    public boolean pausePending = true;
    public boolean stopPending = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    // Dispatches ON_PAUSE and ON_STOP once no activity is resumed or started any more.
    public final Runnable pauseRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2520, new Class[0], Void.TYPE).isSupported) {
                AppLifecycleTracker tracker = AppLifecycleTracker.this;
                // ON_PAUSE goes out only when nothing is resumed any more. The stop check below
                // runs either way, but it also requires pausePending, so a stop never comes before
                // a pause.
                if (!PatchProxy.proxy(new Object[0], tracker, AppLifecycleTracker.changeQuickRedirect, false, 2517, new Class[0], Void.TYPE).isSupported && tracker.resumedCount == 0) {
                    tracker.pausePending = true;
                    tracker.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                tracker.dispatchStopIfIdle();
            }
        }
    };
    public final androidx.lifecycle.ReportFragment.ActivityInitializationListener activityCallbacks = new androidx.lifecycle.ReportFragment.ActivityInitializationListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void onCreate() {
        }

        @Override
        public final void onStart() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2521, new Class[0], Void.TYPE).isSupported) {
                AppLifecycleTracker.this.activityStarted();
            }
        }

        @Override
        public final void onResume() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2522, new Class[0], Void.TYPE).isSupported) {
                AppLifecycleTracker.this.activityResumed();
            }
        }
    };

    public final void activityStarted() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2513, new Class[0], Void.TYPE).isSupported) {
            int i = this.startedCount;
            // Post-increment test: with startedCount at 0 the old value i is 0, so the first
            // activity raises ON_START. A second activity sees i as 1 and sends nothing.
            this.startedCount = i + 1;
            if (i == 0 && this.stopPending) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                this.stopPending = false;
            }
        }
    }

    public final void activityResumed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2514, new Class[0], Void.TYPE).isSupported) {
            int i = this.resumedCount;
            this.resumedCount = i + 1;
            // On the first resume, ON_RESUME is sent if the registry was paused. Otherwise a
            // scheduled pause that has not yet run is cancelled, so a quick switch between
            // activities produces no pause and resume pair.
            if (i == 0) {
                if (this.pausePending) {
                    this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    this.pausePending = false;
                    return;
                }
                this.handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }

    public final void dispatchStopIfIdle() {
        // Sends ON_STOP only after a pause has gone out and no activity is started. It then
        // re-arms stopPending so the next first start sends ON_START again.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2518, new Class[0], Void.TYPE).isSupported && this.startedCount == 0 && this.pausePending) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.stopPending = true;
        }
    }

    @Override
    @NonNull
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @RequiresApi(29)
    public static final class ActivityCallbackRegistrar {
        public static ChangeQuickRedirect changeQuickRedirect;

        @DoNotInline
        public static void registerCallbacks(@NonNull Activity activity, @NonNull Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
            if (!PatchProxy.proxy(new Object[]{activity, activityLifecycleCallbacks}, (Object) null, changeQuickRedirect, true, 2529, new Class[]{Activity.class, Application.ActivityLifecycleCallbacks.class}, Void.TYPE).isSupported) {
                activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }
    }
}
