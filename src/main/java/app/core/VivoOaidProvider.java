/*
 * Returns the device's OAID through shared static state in PlatformInfo. It uses the cached value
 * when there is one. Otherwise it runs a load and reads the cache again. On the first such load it
 * also registers a content observer on the Vivo id provider's OAID URI.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class VivoOaidProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getOaid(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(
                new Object[]{context},
                null, // 静态方法传 null
                changeQuickRedirect,
                true,  // 静态方法
                2354,
                new Class[]{Context.class},
                String.class
        );

        // A Robust patch result replaces the whole lookup.
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }

        String oaid = null;
        PlatformInfo instance = PlatformInfo.from(context);
        // On an unsupported system the result stays null.
        if (PlatformInfo.supported) {
            oaid = PlatformInfo.cachedOaid;
            // The cache is read again after loadOaid, so null is returned if the load left it
            // empty.
            if (oaid == null) {
                instance.loadOaid(0, null);
                // The null check on the shared field registers the observer only once per process.
                // notifyForDescendants is true, so changes under child URIs also notify it.
                if (PlatformInfo.observer == null) {
                    Context appContext = PlatformInfo.appContext;
                    PlatformInfo.observer = new IdObserver(PlatformInfo.handler);
                    appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, PlatformInfo.observer);
                }
                oaid = PlatformInfo.cachedOaid;
            }
        }
        return oaid;
    }
}
