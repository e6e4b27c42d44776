/*
 * An initializer that reports an identifier through a callback. When PlatformInfo marks the device
 * as supported, it reads the value from VivoOaidProvider and reports it with success true. In all
 * other cases it reports null with success false.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LibraryLoader implements SdkInitializer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void load(Context context, InitResultCallback initResultCallback) {
        if (PatchProxy.proxy(new Object[]{context, initResultCallback}, this, LibraryLoader.changeQuickRedirect, false, 2345, new Class[]{Context.class, SdkInitializer.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calling getClass() on the result throws NullPointerException if PlatformInfo.of returns
        // null.
        PlatformInfo.of(context).getClass();
        if (PlatformInfo.supported) {
            try {
                initResultCallback.onResult(VivoOaidProvider.getOaid(context), true);
            } catch (SecurityException e) {
                ChangeQuickRedirect changeQuickRedirect = OaidProvider.changeQuickRedirect;
                initResultCallback.onResult(null, false);
            }
        } else {
            ChangeQuickRedirect changeQuickRedirect = OaidProvider.changeQuickRedirect;
            initResultCallback.onResult(null, false);
        }
    }
}
