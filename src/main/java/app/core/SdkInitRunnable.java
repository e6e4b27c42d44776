/*
 * Runnable that lazily creates the shared SDK instance on SdkHolder2 and starts its
 * initialization, reporting the outcome through an InitResultCallback built around this runnable.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SdkInitRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    public final ContextCallback callback;

    /**
     * Keeps the application context rather than the caller's, so the runnable does not hold on to
     * a shorter-lived context.
     */
    public SdkInitRunnable(Context context, OaidProvider.OaidRequest oaidRequest) {
        this.context = context.getApplicationContext();
        this.callback = oaidRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2335, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initialize();
    }

    public final void initialize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InitResultCallback initResultCallback = new InitResultCallback(this, 9);
        // The whole body runs under the SdkHolder2 class lock, so concurrent runnables run one at
        // a time, the SDK's initialize call included. The method throws IllegalStateException when
        // called on the main thread.
        synchronized (SdkHolder2.class) {
            if (this.context == null) {
                throw new RuntimeException("Context is null");
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            if (SdkHolder2.sdk == null && !SdkHolder2.initialized) {
                synchronized (SdkHolder2.class) {
                    if (SdkHolder2.sdk == null && !SdkHolder2.initialized) {
                        SdkHolder2.sdk = WarmupInitializer.create();
                        // The flag is set even when create returns null, so a failed creation is
                        // not retried and this and later calls report onResult(null, false).
                        SdkHolder2.initialized = true;
                    }
                }
            }

            SdkInitializer sdkInitializer = SdkHolder2.sdk;
            if (sdkInitializer != null) {
                sdkInitializer.initialize(this.context, initResultCallback);
            } else {
                initResultCallback.onResult(null, false);
            }
        }
    }
}
