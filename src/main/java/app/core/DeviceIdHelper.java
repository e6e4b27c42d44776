/*
 * Reads the device's ANDROID_ID from Settings.Secure and caches it in a static field for later
 * calls.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class DeviceIdHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String androidId;

    public static String getAndroidId(Context context) {
        // PatchProxy hook: an installed patch that supports this method supplies the id instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5978, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The settings lookup runs again whenever the cache is null or empty, so an empty id is
        // never kept for later calls.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        return androidId;
    }
}
