/*
 * Gathers device and app attributes for the rest of the SDK through static getters. These include
 * the Android ID, OAID, GAID, boot id, update value, user agent, carrier, screen metrics,
 * location, and OS and app versions. Values are memoized either in the shared storage object
 * reached via SharedServices.singletonFactory or in BYCacheUtil entries with a per-key lifetime. A
 * BYPrivacyController on dbService, when present, can supply or block several values before any
 * system read. OAID and GAID are looked up asynchronously, so a first call may return empty and
 * later calls return the cached result. The user agent is kept encrypted in memory and refreshed
 * in the background by UpdateUATask, guarded by the storage.uaUpdating flag.
 */
package com.solraren.sdk.basic.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.itf.BYAbsCall;
import com.solraren.sdk.basic.oaid.MyOAID;
import com.solraren.sdk.basic.oaid.OAIDRom;
import com.solraren.sdk.basic.oaid.ResultCallBack;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYSecurityCore;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYUtil;

import core.CachedLocation;
import core.DeviceProbe;
import core.PackageInfoHelper;
import app.core.SharedServices;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

import org.json.JSONArray;

@Keep
public class BYDevice {
    public static final String TAG = "[BYDevice] ";

    /**
     * Loads the native library when native access is enabled.
     */
    static {
        // The library loads only when dbService.nativeEnabled is set, and the same flag is checked
        // again before stringFromJNI1 and stringFromJNI2 are called. Catching Throwable keeps a
        // failed load (UnsatisfiedLinkError) from failing class initialization, so the pure Java
        // getters still work.
        try {
            if (SharedServices.singletonFactory.dbService.nativeEnabled) {
                BYLog.d(TAG + "loadLibrary ali_native_aaid ");
                System.loadLibrary("ali_native_aaid");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Schedules a background UA update unless one is already running.
     */
    private static void delayUpdateUA() {
        try {
            SharedServices services = SharedServices.singletonFactory;
            boolean isUAUpdating = services.storage.uaUpdating;
            BYLog.dev(TAG + " delayUpdateUA start ; isUAUpdating = " + isUAUpdating);
            // uaUpdating is set before the post and cleared by UpdateUATask after updateUA
            // finishes, so repeated calls while a refresh is pending schedule only one.
            if (!isUAUpdating) {
                services.storage.uaUpdating = true;
                final Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        BYThreadPoolUtil.execute(new UpdateUATask());
                    }
                };

                // The task first waits 6000 ms on the main looper and then hands the UA probe to
                // the thread pool, so the probe itself does not run on the main thread.
                handler.postDelayed(runnable, 6000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getAndroidIdValue() {
        try {
            SharedServices services = SharedServices.singletonFactory;
            BYPrivacyController byPrivacyProvider = services.dbService.byPrivacyController;
            // When a controller exists and forbids phone-state use, the developer-supplied ID is
            // returned and system settings are not read.
            if (byPrivacyProvider != null && !byPrivacyProvider.isCanUsePhoneState()) {
                return services.dbService.byPrivacyController.getDevAndroidID();
            }
            // 2592000 equals 30 * 86400, the same lifetime the OAID and GAID keys use below.
            return BYCacheUtil.getStringCacheValue("androidid", 2592000, new BYAbsCall() {
                @Override
                public Object getValue() {
                    try {
                        return Settings.System.getString(BYUtil.getCtx().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                    } catch (Throwable e) {
                        // fall back to an empty id
                    }
                    // A failed settings read yields an empty string, which is what the cache
                    // receives.
                    return "";
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    public static String getAppStoreVer() {
        String result = "";
        String name = "";
        String appStoreVer = "";
        try {
            appStoreVer = SharedServices.singletonFactory.storage.appStoreVer;
            // The result is memoized in storage, but an empty one fails this check, so devices
            // with no matching store are probed again on every call.
            if (!TextUtils.isEmpty(appStoreVer)) return appStoreVer;
            // The first matching ROM check picks the store package; on any other ROM appStoreVer
            // stays empty and the result is "".
            if (OAIDRom.isHuawei()) {
                name = "com.huawei.appmarket";
                appStoreVer = BYUtil.getVersionCode(name);
            } else if (OAIDRom.isVivo()) {
                name = "com.bbk.appstore";
                appStoreVer = BYUtil.getVersionCode(name);
            } else if (OAIDRom.isXiaomi()) {
                name = "com.xiaomi.market";
                appStoreVer = BYUtil.getVersionCode(name);
            } else if (OAIDRom.isOppo()) {
                // API level 28 and above selects a different store package name than older
                // releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    name = "com.heytap.market";
                } else {
                    name = "com.oppo.market";
                }
                appStoreVer = BYUtil.getVersionCode(name);
            } else if (OAIDRom.isHonor()) {
                name = "com.hihonor.appmarket";
                appStoreVer = BYUtil.getVersionCode(name);
            }
            // A null version from getVersionCode becomes "", so storage never holds null from this
            // path.
            if (appStoreVer != null) {
                result = appStoreVer;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // On an exception, whatever value was read so far is returned without being stored, so
            // the next call probes again.
            return appStoreVer;
        }
        try {
            SharedServices.singletonFactory.storage.appStoreVer = result;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    public static String getAppVersionValue() {
        String result = "";
        try {
            SharedServices services = SharedServices.singletonFactory;
            result = services.storage.appVersion;
            // The host package's versionName is read once and kept in storage for later calls.
            if (BYStringUtil.isEmpty(result)) {
                Context context = BYUtil.getCtx();
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                result = info.versionName;
                services.storage.appVersion = result;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the kernel boot id, falling back to the native reader when enabled.
     *
     * @return boot id, or an empty string when it may not be read
     */
    public static String getBootValue() {
        try {
            final SharedServices instance = SharedServices.singletonFactory;
            // The bootIdLimited flag short-circuits before both the memo and the file read, so a
            // stored boot id is also withheld while the limit is on.
            if (instance.dbService.bootIdLimited) {
                BYLog.dev(TAG + "\u5df2\u9650\u5236BootId\u83b7\u53d6");
                return "";
            }
            String result = instance.storage.bootId;
            // An empty memo fails this check, so a device where neither reader succeeded retries
            // on each call.
            if (!TextUtils.isEmpty(result)) return result;
            BufferedReader reader = null;
            String bootId = "";
            try {
                // Only the first line is read, since the kernel exposes the boot id as a single
                // line.
                reader = new BufferedReader(
                        new FileReader("/proc/sys/kernel/random/boot_id"));
                bootId = reader.readLine();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                try {
                    if (null != reader) {
                        reader.close();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            result = bootId;
            try {
                BYLog.dev(TAG + "java boot = " + result);
                // The native reader is a fallback, used only when the Java read produced nothing
                // and native access is enabled.
                if (BYStringUtil.isEmpty(result) && instance.dbService.nativeEnabled) {
                    result = stringFromJNI2();
                    BYLog.dev(TAG + "jni boot = " + result);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // The result is stored even when empty, which the isEmpty check above treats as not
            // cached.
            instance.storage.bootId = result;
            return result;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return "";
        }
    }

    public static String getCarrierValue() {
        try {
            BYPrivacyController controller =
                    SharedServices.singletonFactory.dbService.byPrivacyController;
            // A non-empty SIM operator from the controller wins; an empty one falls through to the
            // system value.
            if (controller != null) {
                String carrier = controller.getSimOperator();
                if (BYStringUtil.isNotEmpty(carrier)) return carrier;
            }
            // The system value is cached for 60 * 60 = 3600, so carrier changes show up within
            // that lifetime.
            return BYCacheUtil.getStringCacheValue("carrier", 60 * 60, new BYAbsCall() {
                @Override
                public Object getValue() {
                    try {
                        TelephonyManager telephonyManager =
                                (TelephonyManager) BYUtil.getCtx().getSystemService(Context.TELEPHONY_SERVICE);
                        // getSimOperator returns the MCC and MNC digits of the SIM, or an empty
                        // string when no SIM is ready.
                        String simOperator = telephonyManager.getSimOperator();
                        return simOperator;
                    } catch (Throwable throwable) {
                        // fall back to an empty carrier
                    }
                    return "";
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    public static String getGAIDValue() {
        String gadid = "";
        try {
            BYPrivacyController controller =
                    SharedServices.singletonFactory.dbService.byPrivacyController;
            if (controller != null) {
                String devGaid = controller.getDevGaid();
                // Unlike the OAID path, any non-null developer value is returned, including an
                // empty string.
                if (devGaid != null) {
                    return devGaid;
                }
            }
            gadid = BYCacheUtil.getDecodeCacheStringValue("meryGaid");
            if (TextUtils.isEmpty(gadid)) {
                // On a cache miss, the lookup is started and this call returns the empty value;
                // the callback caches the ID for 30 * 86400, so later calls find it.
                MyOAID.getGoogleADID(BYUtil.getCtx(), new ResultCallBack() {
                    @Override
                    public void onResult(String gadid, int type) {
                        BYCacheUtil.cacheStringValue("meryGaid", gadid, 30 * 86400);
                    }
                });
            } else if (BYStringUtil.isEqual("empty", gadid)) {
                gadid = "";
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return gadid;
    }

    public static int getOAIDSourceType() {
        return SharedServices.singletonFactory.storage.oaidSourceType;
    }

    /**
     * @return 2 when the developer supplies an OAID, 3 when the developer denies it;
     * otherwise the cached check: 1 supported, 0 not supported, -1 the check failed;
     * -2 on any other error
     */
    public static int getOAIDSupport() {
        try {
            BYPrivacyController controller =
                    SharedServices.singletonFactory.dbService.byPrivacyController;
            if (controller != null) {
                String devOaid = controller.getDevOaid();
                // "oaidDeny" is the developer's deny sentinel (3); any other non-empty value
                // counts as supplied (2), and neither case touches the cache.
                if (!TextUtils.isEmpty(devOaid)) {
                    if (BYStringUtil.isEqual("oaidDeny", devOaid)) {
                        return 3;
                    }
                    return 2;
                }
            }
            // The support check runs through the 30-day cache; -1 is what the supplier yields when
            // MyOAID.isSupportOAID throws.
            return BYCacheUtil.getIntCacheValue("oaidSupport", 30 * 86400, new BYAbsCall() {
                @Override
                public Object getValue() {
                    try {
                        final boolean support = MyOAID.isSupportOAID(BYUtil.getCtx());
                        return support ? 1 : 0;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    return -1;
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return -2;
    }

    public static String getOSVValue() {
        String result = "";
        try {
            SharedServices services = SharedServices.singletonFactory;
            result = services.storage.osVersion;
            // Build.VERSION.RELEASE is fixed while the process runs, so it is read once and kept
            // in storage.
            if (BYStringUtil.isEmpty(result)) {
                result = Build.VERSION.RELEASE;
                services.storage.osVersion = result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getOaidValue() {
        String result = "";
        String savedOAID;
        SharedServices services;
        try {
            services = SharedServices.singletonFactory;
            BYPrivacyController controller =
                    services.dbService.byPrivacyController;
            if (controller != null) {
                String oaid = controller.getDevOaid();
                // A developer value short-circuits the lookup and marks the OAID resolved. Source
                // 12 is recorded for the deny sentinel and 10 for a supplied value;
                // updateOaidSource writes only while the type is still -1.
                if (!TextUtils.isEmpty(oaid)) {
                    if (BYStringUtil.isEqual("oaidDeny", oaid)) {
                        BYLog.dev(TAG + "[getOaidValue] " + "OAID_VALUE_TYPE_DENY");
                        services.storage.oaidResolved = true;
                        // source type: denied by the developer
                        updateOaidSource(12);
                        return result;
                    }
                    services.storage.oaidResolved = true;
                    // source type: supplied by the developer
                    updateOaidSource(10);
                    return oaid;
                }
            }
            savedOAID = BYCacheUtil.getDecodeCacheStringValue("meryOaid");
        } catch (Throwable e) {
            e.printStackTrace();
            // An exception before the cache read returns the empty result without starting a
            // lookup.
            return result;
        }
        try {
            BYLog.dev(TAG + "[getOaidValue] " + "savedOAID = " + savedOAID);
            if (TextUtils.isEmpty(savedOAID)) {
                BYLog.d(TAG + " " + " oaidLoading = " + services.storage.oaidLoading);
                // oaidLoading lets only one MyOAID.init run at a time; saveOAID clears it when the
                // callback fires.
                if (!services.storage.oaidLoading) {
                    services.storage.oaidLoading = true;
                    try {
                        // The lookup is asynchronous, so this call still returns the empty cached
                        // value. The OAID becomes available on later calls once saveOAID has
                        // cached it.
                        MyOAID.init(BYUtil.getCtx(), new ResultCallBack() {
                            @Override
                            public void onResult(String oaid, int sourceType) {
                                BYLog.d(TAG + "MyOAID onResult =" + oaid + " , sourceType = " + sourceType);
                                // saveOAID caches even an empty result, but the source type is
                                // recorded only for a non-empty OAID.
                                saveOAID(oaid);
                                if (!BYStringUtil.isEmpty(oaid)) {
                                    updateOaidSource(sourceType);
                                }
                            }
                        });
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // If init throws, loading is cleared so a later call can start the lookup
                        // again.
                        SharedServices.singletonFactory.storage.oaidResolved = true;
                        SharedServices.singletonFactory.storage.oaidLoading = false;
                    }
                }
            } else {
                services.storage.oaidResolved = true;
                // A cache hit records OAID_SOURCE_CACHED, which takes effect only if no source was
                // recorded earlier.
                updateOaidSource(MyOAID.OAID_SOURCE_CACHED);
            }
            // The "empty" sentinel in the cache is returned as an empty string, not as the
            // sentinel.
            if ("empty".equals(savedOAID)) {
                return result;
            }
            return savedOAID;
        } catch (Throwable e) {
            e.printStackTrace();
            return savedOAID;
        }
    }

    public static String getOsName() {
        try {
            final SharedServices services = SharedServices.singletonFactory;
            OsInfoProvider.OsInfo osInfo = services.storage.osInfo;
            // OsInfo is built once from the context and shared with getOsVersionCode through
            // storage.
            if (osInfo == null) {
                osInfo = OsInfoProvider.fromContext(BYUtil.getCtx());
                services.storage.osInfo = osInfo;
            }
            return osInfo.name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getOsVersionCode() {
        try {
            final SharedServices services = SharedServices.singletonFactory;
            OsInfoProvider.OsInfo osInfo = services.storage.osInfo;
            if (osInfo == null) {
                osInfo = OsInfoProvider.fromContext(BYUtil.getCtx());
                services.storage.osInfo = osInfo;
            }
            return osInfo.version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the saved UA, decrypting the cached value; when the cache is about to expire,
     * {@link #updateUA()} is scheduled in the background.
     *
     * @param absCall supplies the UA when nothing is cached
     * @see #updateUA()
     */
    private static String getSavedUA(final BYAbsCall<String> absCall) {
        String result = "";
        final long t = System.currentTimeMillis();
        try {
            SharedServices services = SharedServices.singletonFactory;
            String encryptedUa = services.storage.encryptedUa;
            // Expiry is checked before choosing a path. A near-expiry UA is still returned now
            // while a refresh is scheduled through delayUpdateUA.
            boolean isCacheOverExpire = BYCacheUtil.isCacheAboutExpire("meryUa");
            // The fast path decrypts the in-memory copy without touching the persistent cache.
            if (!BYStringUtil.isEmpty(encryptedUa)) {
                result = BYSecurityCore.getInstance().decrypt(encryptedUa);
                if (isCacheOverExpire) {
                    delayUpdateUA();
                }
            } else {
                // Without a memory copy, the persistent cache is read; a hit there is also copied
                // into storage.encryptedUa for later calls.
                encryptedUa = BYCacheUtil.getCacheStringValue("meryUa");
                try {
                    if (BYStringUtil.isEmpty(encryptedUa)) {
                        // Nothing cached means the supplier decides the UA. getUAValue's supplier
                        // stores what it finds, while getFastUA's supplier only builds a string.
                        result = (String) absCall.getValue();
                    } else if (!BYStringUtil.isEqual("empty", encryptedUa)) {
                        services.storage.encryptedUa = encryptedUa;
                        result = BYSecurityCore.getInstance().decrypt(encryptedUa);
                        if (isCacheOverExpire) {
                            delayUpdateUA();
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return encryptedUa;
                }
            }
            BYLog.dev(TAG + "[getUA] cost = " + (System.currentTimeMillis() - t) + "ms " + ",result = " + result + " ");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    public static JSONArray getSupListValue() {
        JSONArray result = new JSONArray();
        try {
            BYPrivacyController controller = SharedServices.singletonFactory.dbService.byPrivacyController;
            if (controller != null) {
                // Only a controller that exists and returns false from alist blocks the list; with
                // no controller the probe runs.
                boolean allowList = controller.alist();
                if (!allowList) {
                    BYLog.d(TAG + "getSupListValue denied");
                    return result;
                }
            }
            result = DeviceProbe.getSupList();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        BYLog.dev("[BYDevice] " + "[getSupListValue] " + "supList = " + " " + result);
        return result;
    }

    public static String getUpdateValue() {
        SharedServices services = SharedServices.singletonFactory;
        String result = services.storage.updateValue;
        // A non-empty memo is returned directly; otherwise the probe runs, with the native reader
        // as a fallback.
        if (TextUtils.isEmpty(result)) {
            try {
                result = DeviceProbe.getUpdate();
                BYLog.dev("[BYDevice] java update = " + result);
                if (BYStringUtil.isEmpty(result) && services.dbService.nativeEnabled) {
                    result = stringFromJNI1();
                    BYLog.dev("[BYDevice] jni update = " + result);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // The result is stored even when empty, so an empty memo is probed again on the next
            // call.
            SharedServices
                    .singletonFactory
                    .storage
                    .updateValue = result;
        }
        return result;
    }

    public static void saveOAID(String oaid) {
        try {
            SharedServices services = SharedServices.singletonFactory;
            // Marking the OAID resolved and clearing oaidLoading lets getOaidValue start a new
            // lookup later if this value turns out empty.
            services.storage.oaidResolved = true;
            services.storage.oaidLoading = false;
            BYCacheUtil.cacheStringValue("meryOaid", oaid, 30 * 86400);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static void updateOaidSource(int sourceType) {
        try {
            SharedServices services = SharedServices.singletonFactory;
            // The first recorded source type is kept. For example, after 10 has been recorded for
            // a developer-supplied OAID, a later cache hit passing OAID_SOURCE_CACHED leaves 10 in
            // place.
            boolean canUpdate = services.storage.oaidSourceType == -1;
            if (canUpdate) {
                services.storage.oaidSourceType = sourceType;
            }
            BYLog.dev("[BYDevice] updateOaidSource , sourceType = " + sourceType + " \uff0c canUpdate = " + canUpdate);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reads the UA, caches it and keeps an encrypted copy in memory.
     *
     * @return UserAgent
     * @see BYSecurityCore
     */
    static String updateUA() {
        String result = "";
        try {
            BYLog.dev(TAG + "start updateUA now");
            result = DeviceProbe.getUa();
            // The UA is cached for 86400 * 7, so getSavedUA starts reporting it as about to expire
            // near the end of that week.
            BYCacheUtil.cacheStringValue("meryUa", result, 86400 * 7);
            // The encrypted in-memory copy is replaced only with a non-empty UA, so a failed probe
            // keeps the previous copy.
            if (!TextUtils.isEmpty(result)) {
                SharedServices.singletonFactory
                        .storage.encryptedUa = BYSecurityCore.getInstance().encrypt(result);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * Native fallback for getUpdateValue, provided by the library loaded in the static block.
     */
    public native static String stringFromJNI1();

    /**
     * Native fallback for getBootValue, also from that library.
     */
    public native static String stringFromJNI2();

    public static Location getBYLocation() {
        Location location = null;
        try {
            BYCache byCache = BYCacheUtil.byCache();
            if (byCache != null) {
                try {
                    Object cacheLoc = byCache.getAsObject("by_location");
                    // A missing entry or one of another type falls back to a live DeviceProbe
                    // read.
                    if (!(cacheLoc instanceof CachedLocation)) {
                        BYLog.dev("\u672a\u627e\u5230\u7f13\u5b58\u7684BYLocation ");
                        return DeviceProbe.getLocation();
                    }
                    BYLog.dev("\u5df2\u7f13\u5b58\u7684BYLocation ");
                    CachedLocation cachedLocation = (CachedLocation) cacheLoc;
                    // The rebuilt Location carries only the provider, latitude and longitude from
                    // the cache.
                    location = new Location(cachedLocation.provider);
                    location.setLatitude(cachedLocation.latitude);
                    location.setLongitude(cachedLocation.longitude);
                    // A stale entry (older than the 3600 passed here) triggers a refresh, but the
                    // cached location is still returned on this call.
                    if (BYCacheUtil.needUpdateCache("by_location", 3600)) {
                        BYLog.dev("\u5df2\u7f13\u5b58\u7684BYLocation\u9700\u8981\u66f4\u65b0 ");
                        DeviceProbe.refreshLocation();
                    }
                    return location;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            // This line is reached when there is no cache object or when reading the cached entry
            // threw.
            location = DeviceProbe.getLocation();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return location;
    }

    public static Integer getDPIValue() {
        // -1 is passed as the lifetime here, as for the other display and Build keys below.
        return BYCacheUtil.getIntCacheValue("dpi", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return BYDisplay.getScreenDpi();
            }
        });
    }

    public static Float getDensityValue() {
        return BYCacheUtil.getFloatCacheValue("density", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return BYDisplay.getScreenDensity();
            }
        });
    }

    public static String getDeviceBrandValue() {
        return BYCacheUtil.getStringCacheValue("brand", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return Build.BRAND;
            }
        });
    }

    public static String getDeviceMakeValue() {
        return BYCacheUtil.getStringCacheValue("make", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return Build.MANUFACTURER;
            }
        });
    }

    public static String getDeviceModelValue() {
        return BYCacheUtil.getStringCacheValue("model", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return Build.MODEL;
            }
        });
    }

    /**
     * UserAgent
     *
     * @return FastUA
     */
    public static String getFastUA() {
        // The supplier builds a WebView-style UA from Build fields, with the app's versionName in
        // the Chrome slot. For example, Android "13", model "M1", build id "AB1" and version
        // "2.1.0" give "Mozilla/5.0 (Linux; Android 13; M1 Build/AB1; wv) AppleWebKit/537.36
        // (KHTML, like Gecko) Version/4.0 Chrome/2.1.0 Mobile Safari/537.36". The string is not
        // cached by this path.
        return getSavedUA(new BYAbsCall<String>() {
            @Override
            public String getValue() {
                BYLog.d(TAG + "getFastUA ");
                String localUA = "";
                try {
                    String android = Build.VERSION.RELEASE;
                    String ForVersion = Build.MODEL;
                    String id = Build.ID;
                    String versionName = "";
                    try {
                        final PackageInfo packageInfo = PackageInfoHelper.getPackageInfo(BYUtil.getCtx());
                        if (packageInfo != null) {
                            versionName = packageInfo.versionName;
                        }
                    } catch (Throwable throwable) {
                        // Missing package info leaves the Chrome version slot empty instead of
                        // failing the whole UA.
                        versionName = "";
                    }
                    localUA =
                            String.format(
                                    "Mozilla/5.0 (Linux; Android %s; %s Build/%s; wv)" +
                                            " AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0" +
                                            " Chrome/%s Mobile Safari/537.36",
                                    android, ForVersion, id, versionName);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                BYLog.d("QUserAgent: " + localUA);
                return localUA;
            }
        });
    }


    public static Integer getNetworkValue() {
        try {
            // The network type is cached for an hour; getNetworkValueNow bypasses the cache, and 0
            // is returned if the cached read throws.
            return BYCacheUtil.getIntCacheValue("network", 3600, new BYAbsCall() {
                @Override
                public Object getValue() {
                    return DeviceProbe.getNetwork();
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the current network state without the cache.
     *
     * @return Integer
     */
    public static Integer getNetworkValueNow() {
        return DeviceProbe.getNetwork();
    }


    public static Integer getPPIValue() {
        return BYCacheUtil.getIntCacheValue("ppi-new", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return BYDisplay.getScreenPPi();
            }
        });
    }

    public static String getRomVersion() {
        try {
            // ro.build.display.id is read through the SystemProperties class via reflection and
            // cached for 7 days. The value is "UnKnow" when reflection fails.
            return BYCacheUtil.getStringCacheValue("rom_id", 86400 * 7, new BYAbsCall() {
                @Override
                public Object getValue() {
                    String result = "UnKnow";
                    try {
                        Class class1 = Class.forName("android.os.SystemProperties");
                        Method method = class1.getDeclaredMethod("get", String.class);
                        // get is static, so the receiver passed to invoke is ignored.
                        result = (String) method.invoke(class1, "ro.build.display.id");
                    } catch (Exception e) {
                        //Absent the ro.build.display.id
                    }
                    return result;
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Integer getSHValue() {
        return BYCacheUtil.getIntCacheValue("sh-new", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return BYDisplay.getScreenHPx();
            }
        });
    }

    public static Integer getSWValue() {
        return BYCacheUtil.getIntCacheValue("sw-new", -1, new BYAbsCall() {
            @Override
            public Object getValue() {
                return BYDisplay.getScreenWPx();
            }
        });
    }

    public static String getUAValue() {
        return getSavedUA(new BYAbsCall<String>() {
            @Override
            public String getValue() {
                // A cache miss here runs updateUA synchronously, which also fills the cache and
                // the encrypted memory copy.
                return updateUA();
            }
        });
    }

    public static int getWechatVer() {
        // Returns the integer version code of the package named here, as reported by BYUtil.
        String name = "com.tencent.mm";
        return BYUtil.getVersionCodeInt(name);
    }

    public static boolean hasLocationPermission() {
        return DeviceProbe.checkLocationPermission();
    }

    // Prints the key device ids in debug builds
    public static void printDeviceDebugInf() {
        try {
            // Calling getOaidValue from here can start an OAID lookup as a side effect, but only
            // in debug builds.
            if (!BYUtil.isDebug()) return;
            BYLog.d("\u3010debug\u3011\u5f53\u524d\u8bbe\u5907id\u4fe1\u606f\uff1a"
                    + "\noaid\uff1a " + getOaidValue() + "\n"
                    + "\nandroid id\uff1a " + getAndroidIdValue() + "\n");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
