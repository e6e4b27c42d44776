/*
 * Holds a process-wide application Context and wraps EventBus registration so that register and
 * unregister are checked first. getAppContext fills the cached context lazily through reflection
 * on first use. register and unregister each call isRegistered first, so a repeat call does
 * nothing rather than reaching EventBus.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 持有全局 Context，并管理 EventBus 订阅者的注册
 */
public final class EventBusManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by getAppContext; when it is null, the first call fills it.
     */
    public static Context appContext;

    public static final boolean isRegistered(Object subscriber) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{subscriber}, null, patchRedirect, true, 2071, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        EventBus eventBus = EventBus.getDefault();
        boolean booleanValue;
        // Locks on the default EventBus instance while it is queried.
        synchronized (eventBus) {
            booleanValue = eventBus.isRegistered(subscriber);
        }
        return booleanValue;
    }

    /**
     * Throws the Kotlin uninitialized-property exception, naming "commonContext", when neither the
     * field nor reflection yields a context.
     */
    public static final Context getAppContext() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 2045, new Class[0], Context.class);
        if (proxy.isSupported) {
            return (Context) proxy.result;
        }
        Context context = appContext;
        // The looked-up context is written into the field, so reflection runs only until it
        // succeeds once.
        if (context == null) {
            context = appContext = currentApplication();
        }
        if (context != null) {
            return context;
        }
        // This call always throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("commonContext");
        throw null;
    }

    /** The process's Application, which the app's start never hands to this class. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static final void register(Object subscriber) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{subscriber}, null, patchRedirect, true, 2069, new Class[]{Object.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");
            // EventBus throws if one object registers twice; this check turns a repeat register
            // into a no-op.
            if (!isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        }
    }

    public static final void unregister(Object subscriber) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{subscriber}, null, patchRedirect, true, 2070, new Class[]{Object.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");
            // Skips objects that were never registered, so EventBus is not asked to drop an
            // unknown subscriber.
            if (isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }
}
