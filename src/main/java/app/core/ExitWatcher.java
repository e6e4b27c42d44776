/*
 * Singleton lifecycle observer: the first add registers it with the application, and from then on
 * every activity stop calls onSuccess on each listener present. Listeners added with keep false
 * are removed after one such call; kept ones stay for every later stop. This class offers no way
 * to unregister or remove a kept listener.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户离开当前页面（页面停止）时通知登记的监听
 */
public final class ExitWatcher implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ExitWatcher INSTANCE = new ExitWatcher();
    private final List<LoginCallback> listeners = new ArrayList<>();
    private final List<LoginCallback> kept = new ArrayList<>();
    private boolean registered;

    public synchronized void add(LoginCallback listener, boolean keep) {
        listeners.add(listener);
        if (keep) {
            kept.add(listener);
        }
        if (!registered) {
            registered = true;
            AppConfigManager.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        List<LoginCallback> toNotify;
        synchronized (this) {
            // The copy is taken under the lock and listeners run outside it, so additions made
            // meanwhile wait for the next stop. E.g. A kept and B not: the first stop notifies A
            // and B, the second only A.
            toNotify = new ArrayList<>(listeners);
            listeners.retainAll(kept);
        }
        for (LoginCallback listener : toNotify) {
            listener.onSuccess();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
