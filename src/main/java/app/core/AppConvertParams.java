/*
 * Builds a string map of device, app and click-id parameters, and can render such a map as a URL
 * query string. buildParams fills the shared static params map once under the class lock, then
 * copies it into a new map on every call and adds per-call values: timestamp, SIM operator,
 * locale, network type and click-id values from a SharedPreferences file. Each method first calls
 * PatchProxy, and when that reports the call as supported, its result is used instead of the body.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AppConvertParams {

    /**
     * Passed to each PatchProxy.proxy call of this class together with that method's numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written only inside the synchronized block of buildParams and never cleared; buildParams
     * returns copies of it.
     */
    public static final HashMap<String, String> params = new HashMap<>();// 固定参数
    /**
     * Set true once params is filled; read and written only under the AppConvertParams class lock.
     */
    public static boolean initialized = false;

    /**
     * Click-id summary that buildParams last logged. It is volatile, so other threads see the
     * latest write when they compare against it.
     */
    public static volatile String lastParams = "";

    /**
     * Converts the value with String.valueOf, so an Integer 7 becomes "7". A missing key or a null
     * value gives an empty string.
     */
    public static String getParamValue(String key, Map<String, ?> values) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{values, key}, null, changeQuickRedirect, true, 6166,
                new Class[]{Map.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final Object paramValueObject = values.get(key);
        if (paramValueObject == null) {
            return "";
        } else {
            return String.valueOf(paramValueObject);
        }
    }

    /**
     * Joins entries as key=value pairs separated by &, with both sides URL-encoded as UTF-8.
     * Entries with a null value are skipped, and the order follows HashMap iteration.
     */
    public static String toQueryString(HashMap<String, String> map) throws UnsupportedEncodingException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 6167,
                new Class[]{Map.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            final String value = entry.getValue();
            if (value == null) {
                continue;
            }
            final String encodeValue = URLEncoder.encode(value, "UTF-8");
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            sb.append("=");
            sb.append(encodeValue);
            sb.append("&");
        }

        // Drops the trailing &, so {a=1} becomes "a=1&" and then "a=1". The map must hold at least
        // one non-null value, because an empty builder makes substring(0, -1) throw.
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Returns firstInstallTime as decimal epoch milliseconds, or an empty string if the package
     * lookup throws anything.
     */
    public static String getInstallTime(Application application) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6164,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return String.valueOf(packageInfo.firstInstallTime);
        } catch (Throwable e) {
            return "";
        }
    }

    public static HashMap buildParams(Application application) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6162,
                new Class[]{Context.class}, HashMap.class);
        if (result.isSupported) {
            return (HashMap) result.result;
        }
        HashMap<String, String> fixedParams;
        // initialized is checked and params is filled under the same lock, so only one thread
        // writes the fixed values, and only once. Later calls only read them.
        synchronized (AppConvertParams.class) {
            PatchProxyResult fixedResult = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true,
                    6161, new Class[]{Context.class}, HashMap.class);
            if (fixedResult.isSupported) {
                fixedParams = (HashMap<String, String>) fixedResult.result;
            } else if (initialized) {
                fixedParams = params;
            } else {
                // Fixed params are filled once and reused afterwards
                fixedParams = params;
                PatchProxyResult pkgResult = PatchProxy.proxy(new Object[]{application}, null,
                        AppInfo.changeQuickRedirect, true, 6200, new Class[]{Context.class}, String.class);
                fixedParams.put("pkg", pkgResult.isSupported ? (String) pkgResult.result : application.getPackageName());
                fixedParams.put("sdkna", "100");
                fixedParams.put("plat", "a");
                fixedParams.put("model", Build.MODEL);
                fixedParams.put("vendor", Build.MANUFACTURER);
                fixedParams.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
                fixedParams.put("h", String.valueOf(AppInfo.getScreenHeight(application)));
                fixedParams.put("w", String.valueOf(AppInfo.getScreenWidth(application)));
                fixedParams.put("vc", String.valueOf(AppInfo.getVersionCode(application)));
                fixedParams.put("vn", AppInfo.getVersionName(application));
                PatchProxyResult abiResult = PatchProxy.proxy(new Object[0], null, AppInfo.changeQuickRedirect, true,
                        6195, new Class[0], boolean.class);
                // ct is "1" when Build.CPU_ABI is in the 64-bit ABI list, otherwise "0". For
                // example, a device listing "arm64-v8a" with that CPU_ABI gives "1".
                fixedParams.put("ct",
                        (abiResult.isSupported ? ((Boolean) abiResult.result).booleanValue()
                                : Arrays.asList(Build.SUPPORTED_64_BIT_ABIS).contains(Build.CPU_ABI)) ? "1" : "0");
                fixedParams.put("chan", AppInfo.getChannel(application));
                fixedParams.put("tkid", AppInfo.getOrCreateId(application));
                fixedParams.put("app_install_time", getInstallTime(application));
                fixedParams.put("ptype", "wz");
                // Set last, so if the fill throws, initialized stays false and the next call fills
                // params again, overwriting the same keys.
                initialized = true;
            }
        }

        HashMap<String, String> hashMap = new HashMap<>();
        if (fixedParams != null) {
            hashMap.putAll(fixedParams);
        }
        hashMap.put("ts", String.valueOf(System.currentTimeMillis()));

        // Tries the patch result first, then the cached AppInfo.simOperator, then TelephonyManager
        // only when the SIM is ready, caching that lookup back into simOperator. Any exception
        // leaves opcode empty, and an empty opcode is left out of the map.
        String opcode = "";
        PatchProxyResult opcodeResult = PatchProxy.proxy(new Object[]{application}, null, AppInfo.changeQuickRedirect,
                true, 6204, new Class[]{Context.class}, String.class);
        if (opcodeResult.isSupported) {
            opcode = (String) opcodeResult.result;
        } else if (!TextUtils.isEmpty(AppInfo.simOperator)) {
            opcode = AppInfo.simOperator;
        } else {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    opcode = AppInfo.simOperator = telephonyManager.getSimOperator();
                }
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(opcode)) {
            hashMap.put("opcode", opcode);
        }
        PatchProxyResult localeResult = PatchProxy.proxy(new Object[0], null, AppInfo.changeQuickRedirect, true, 6196,
                new Class[0], String.class);
        hashMap.put("locale", localeResult.isSupported ? (String) localeResult.result : Locale.getDefault().getLanguage());
        String net = AppInfo.getNetworkType(application);
        if (!TextUtils.isEmpty(net)) {
            hashMap.put("net", net);
        }

        // The four click-id keys are set to empty first, so they are present even if reading the
        // preferences fails.
        if (!PatchProxy.proxy(new Object[]{application, hashMap}, null, changeQuickRedirect, true, 6165,
                new Class[]{Context.class, HashMap.class}, void.class).isSupported) {
            hashMap.put("click_id", "");
            hashMap.put("click_id_source", "");
            hashMap.put("click_id_nature", "");
            hashMap.put("app_channel", "");

            try {
                SharedPreferences sp = application.getSharedPreferences("sp_name_bd_convert_click_id", Context.MODE_PRIVATE);
                Map<String, ?> map = sp.getAll();
                if (map != null) {
                    Set<String> keys = map.keySet();
                    // Copies each non-empty preference key that is not already in the map, so
                    // stored values never override device params. The click-id keys were preset
                    // above, so this loop skips them and they are filled explicitly below.
                    for (String key : keys) {
                        final Object val = map.get(key);
                        if (!TextUtils.isEmpty(key) && val != null && !hashMap.containsKey(key)) {
                            hashMap.put(key, String.valueOf(val));
                        }
                    }
                    hashMap.put("click_id", getParamValue("click_id", map));
                    hashMap.put("click_id_source", getParamValue("click_id_source", map));
                    hashMap.put("click_id_nature", getParamValue("click_id_nature", map));
                    // app_channel comes from the stored hume_channel_id entry, which the loop may
                    // also have copied under its own name.
                    hashMap.put("app_channel", getParamValue("hume_channel_id", map));
                }
            } catch (Throwable e) {
            }
        }

        if (!PatchProxy.proxy(new Object[]{hashMap}, null, changeQuickRedirect, true, 6163, new Class[]{Map.class},
                void.class).isSupported) {
            try {
                // Null values show as empty text. The full map is logged only when this summary
                // differs from the previous one, so repeated identical calls log once.
                final String param = "click_id=" + (hashMap.get("click_id") == null ? "" : hashMap.get("click_id"))
                        + ", click_id_source=" + (hashMap.get("click_id_source") == null ? "" : hashMap.get("click_id_source"))
                        + ", click_id_nature=" + (hashMap.get("click_id_nature") == null ? "" : hashMap.get("click_id_nature"))
                        + ", app_channel=" + (hashMap.get("app_channel") == null ? "" : hashMap.get("app_channel"))
                        + ", app_install_time=" + (hashMap.get("app_install_time") == null ? "" : hashMap.get("app_install_time"));

                if (!param.equals(lastParams)) {
                    lastParams = param;
                    Log.d("AppConvertParams", "params=" + hashMap);
                }
            } catch (Throwable e) {

            }
        }
        return hashMap;
    }
}
