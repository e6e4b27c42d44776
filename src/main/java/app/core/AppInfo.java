/*
 * Static helpers that read facts about the running app and device from an Application: version
 * code and name from the package info, screen size from the display metrics, the active network
 * type, the channel from manifest metadata, and an id kept through DeviceInfoHolder. Each method
 * first passes its arguments to PatchProxy with changeQuickRedirect and a per-method number. When
 * the returned result is marked supported, that result is returned and the method body is skipped.
 * The methods share no state except cachedNetworkType, which getNetworkType fills on its first
 * non-empty read.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AppInfo {
    /**
     * Passed to every PatchProxy.proxy call below; each method also passes its own numeric id and
     * signature.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the first non-empty network type found by getNetworkType. Nothing here resets it, so
     * once set, later calls return that same value for the rest of the process.
     */
    public static String cachedNetworkType;
    public static String simOperator;

    public static int getVersionCode(Application context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6201, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Any failure of the package lookup yields -1 rather than an exception.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getVersionName(Application context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6202, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null or empty versionName and any exception all come back as the empty string, so
        // callers never get null.
        String str = "";
        try {
            String str2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (str2 == null) {
                return str;
            }
            if (str2.length() > 0) {
                return str2;
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Application context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6198, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Pixel width from the current resource display metrics, so it follows the current
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Application context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6199, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getNetworkType(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6205, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The cache is only consulted when non-empty, so a failed or empty earlier lookup is
        // retried on each call.
        if (!TextUtils.isEmpty(cachedNetworkType)) {
            return cachedNetworkType;
        }
        try {
            // "connectivity" is the system service name for ConnectivityManager; the application
            // context is used for the lookup.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                String typeName = activeNetworkInfo.getTypeName();
                // The type name is lower-cased before comparing, so "MOBILE" and "mobile" both
                // match; a cellular connection is then reported by its subtype name, such as
                // "LTE", instead of the generic type.
                if ("mobile".equals(typeName.toLowerCase())) {
                    typeName = activeNetworkInfo.getSubtypeName();
                }
                cachedNetworkType = typeName;
                return typeName;
            }
            // No active network gives "" and leaves the cache empty.
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }

    public static String getChannel(Application context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6208, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled; only
            // NameNotFoundException is mapped to "".
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("app_channel");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOrCreateId(Application context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6209, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // When no id is stored yet, the current millisecond clock is stored as a decimal string;
        // the id is then read back from the holder so both paths return what the holder keeps.
        if (TextUtils.isEmpty(DeviceInfoHolder.from(context).getId())) {
            DeviceInfoHolder.from(context).setId("" + System.currentTimeMillis());
        }
        return DeviceInfoHolder.from(context).getId();
    }
}
