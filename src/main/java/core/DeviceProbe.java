/*
 * Reads device state for the BY SDK on demand, through the context from BYUtil.getCtx: network
 * type, user agent, build time, installed packages and last known location. The network, agent and
 * package reads catch any Throwable and fall back to a neutral value instead of throwing.
 * getSupList needs the bundle list in BYCache under "meryPkgDetail" first. getLocation leaves its
 * result in the cache under "by_location" for later readers.
 */
package core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.webkit.WebSettings;

import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYUtil;

import org.json.JSONArray;

/** The BY SDK's live reads of the device: network, location, user agent, installed apps. */
public final class DeviceProbe {
    /** 1 on Wi-Fi, 2 on a mobile network, 0 when offline or unknown. */
    public static Integer getNetwork() {
        try {
            ConnectivityManager manager = (ConnectivityManager) BYUtil.getCtx().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // Null capabilities are reported as 0, the same as a failure caught below.
            if (capabilities == null) {
                return 0;
            }
            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
            // 1.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return 1;
            }
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getUa() {
        try {
            return WebSettings.getDefaultUserAgent(BYUtil.getCtx());
        } catch (Throwable e) {
            // Any failure of WebSettings falls back to the JVM's http.agent property, or "" when
            // that is unset.
            return System.getProperty("http.agent", "");
        }
    }

    /** When the system image was built, which changes with each system update. */
    public static String getUpdate() {
        return String.valueOf(Build.TIME);
    }

    /** Which of the packages in the fetched bundle list are installed here. */
    public static JSONArray getSupList() {
        JSONArray installed = new JSONArray();
        try {
            String list = BYCacheUtil.byCache().getAsString("meryPkgDetail");
            // A missing list parses as "[]", so the result is an empty array rather than an
            // exception.
            JSONArray bundles = new JSONArray(list == null ? "[]" : list);
            for (int i = 0; i < bundles.length(); i++) {
                String name = bundles.optString(i);
                if (BYUtil.isAPPAvailable(name)) {
                    installed.put(name);
                }
            }
        } catch (Throwable e) {
            // A parse failure returns the empty array; a failure partway through the loop keeps
            // the names already added.
            e.printStackTrace();
        }
        return installed;
    }

    public static boolean checkLocationPermission() {
        Context context = BYUtil.getCtx();
        // Either fine or coarse permission is enough to go on and try both providers.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The last known location, kept in the cache for the next call; null without permission. */
    public static Location getLocation() {
        if (!checkLocationPermission()) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) BYUtil.getCtx().getSystemService(Context.LOCATION_SERVICE);
            // The network provider is tried first and GPS only when it has no fix, so a network
            // fix wins even if a GPS fix is newer.
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            BYCache cache = BYCacheUtil.byCache();
            // Only provider, latitude and longitude are kept in the cached copy. With no cache,
            // the location is returned without being stored.
            if (location != null && cache != null) {
                cache.put("by_location", new CachedLocation(location.getProvider(), location.getLatitude(), location.getLongitude()));
            }
            return location;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void refreshLocation() {
        // Called only for its side effect of refreshing the cached copy; the returned location is
        // dropped.
        getLocation();
    }
}
