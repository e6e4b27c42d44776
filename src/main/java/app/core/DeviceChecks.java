/*
 * Static device-environment probes: two secure-setting flags, whether the active network uses VPN
 * transport, SIM readiness, whether any of a list of packages is installed, and an Activity field
 * read by reflection. Each method first passes its arguments to PatchProxy with
 * changeQuickRedirect, and when the result reports isSupported, that result is returned instead of
 * the local logic. Setting keys, service names and the field name all come from
 * XorUtil.xorStrings. The application comes from AppConfigManager, except in the package check,
 * which uses IdiomApp.instance.
 */
package app.core;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

public final class DeviceChecks {

    /**
     * Every method here passes this one static redirect to PatchProxy.proxy, so a single
     * assignment affects all of them at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isAdbEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5452, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Reads an integer secure setting keyed by the XorUtil string. A missing setting falls
            // back to 0, so only a stored nonzero value yields true.
            return Settings.Secure.getInt(AppConfigManager.getApplication().getContentResolver(), XorUtil.xorStrings("", ""), 0) != 0;
        }
    }

    public static String getActivityReferrer(final Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5466, new Class[]{Activity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Empty string is the fallback returned when the reflective read fails.
        String xorStrings = "";

        try {
            // getDeclaredField looks only at fields declared directly on Activity, not inherited
            // ones. The field is forced accessible and then read from the given activity as a
            // String.
            Field declaredField = Activity.class.getDeclaredField(XorUtil.xorStrings("", ""));
            declaredField.setAccessible(true);
            return (String) declaredField.get(activity);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return xorStrings;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return xorStrings;
        }
    }

    public static boolean isNetworkConnected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5454, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // getSystemService may return null, which the next check turns into false.
            ConnectivityManager cm = (ConnectivityManager) AppConfigManager.getApplication().getSystemService(XorUtil.xorStrings("", ""));
            if (cm == null) {
                return false;
            } else {
                boolean isConnected;
                try {
                    // 4 is NetworkCapabilities.TRANSPORT_VPN, so the result reports VPN transport
                    // on the active network, not general connectivity.
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (networkCapabilities != null) {
                        return networkCapabilities.hasTransport(4);
                    }

                    // Without capabilities it falls back to legacy NetworkInfo for type 17,
                    // ConnectivityManager.TYPE_VPN. A null NetworkInfo throws on the next line
                    // and, like any other exception, lands in the catch as false.
                    NetworkInfo networkInfo = cm.getNetworkInfo(17);
                    isConnected = networkInfo.isConnectedOrConnecting();
                } catch (Exception e) {
                    isConnected = false;
                }

                Boolean isConnectedVpn = isConnected;
                return isConnectedVpn;
            }
        }
    }

    public static boolean isAnyPackageInstalled(final String[] packageNames) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{packageNames}, null, changeQuickRedirect, true, 5463, new Class[]{String[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Stops at the first installed name. An empty array returns false, and the array
            // itself must be non-null.
            for (String packageName : packageNames) {
                // Each name is also offered to the patch proxy on its own, so a patch can decide
                // single packages while the loop keeps running.
                PatchProxyResult packageResult = PatchProxy.proxy(new Object[]{packageName}, null, changeQuickRedirect, true, 5464, new Class[]{String.class}, Boolean.TYPE);
                boolean installed;
                if (packageResult.isSupported) {
                    installed = (Boolean) packageResult.result;
                } else if (packageName != null) {
                    PackageInfo packageInfo;
                    try {
                        // getPackageInfo throws when the package is not installed. The catch maps
                        // that and any other failure to null, meaning not installed.
                        packageInfo = IdiomApp.instance.getPackageManager().getPackageInfo(packageName, 0);
                    } catch (Exception e) {
                        packageInfo = null;
                    }

                    installed = packageInfo != null;
                } else {
                    installed = false;
                }

                if (installed) {
                    return true;
                }
            }

            return false;
        }
    }

    public static boolean isDevelopmentEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5453, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Same read as isAdbEnabled but with its own XorUtil key: an absent setting counts as
            // 0 and gives false.
            return Settings.Secure.getInt(AppConfigManager.getApplication().getContentResolver(), XorUtil.xorStrings("", ""), 0) != 0;
        }
    }

    public static boolean isSimReady() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5455, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) AppConfigManager.getApplication().getSystemService(XorUtil.xorStrings("", ""));
            // Only SIM state 5, TelephonyManager.SIM_STATE_READY, counts. A null service or any
            // other state gives false.
            return telephonyManager != null && telephonyManager.getSimState() == 5;
        }
    }

    /**
     * 34 strings produced through XorUtil when the class is initialised, so this work runs once at
     * class load.
     */
    public static final String[] stringsPrimary = {
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", "")
    };

    /**
     * Six more strings built the same way during class initialisation.
     */
    public static final String[] stringsSecondary = {
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
            XorUtil.xorStrings("", ""),
    };
}
