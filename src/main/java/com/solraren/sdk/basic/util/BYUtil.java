/*
 * Helpers that read and write the shared SDK state in SharedServices.singletonFactory (context,
 * debug flags, bundle name, the in-memory cache map, OAID readiness), plus package-manager
 * lookups, MD5 hex hashing, gzip compression and a polling timer. Most catch Throwable and return
 * a default such as null, false, -1 or the input, so callers must check results. The context from
 * getCtx feeds the package lookups, and a null context leads to those defaults.
 */
package com.solraren.sdk.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.itf.BYAbsCall;
import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.solraren.sdk.basic.widget.BYScheduleTimer;

import app.core.SdkConfig;
import app.core.SharedServices;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

@Keep
public class BYUtil {

    public static void customReportUrl(String url) {
        try {
            SharedServices.singletonFactory.sdkConfig.reportUrl = url;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so concurrent first calls resolve and store the package name once; later calls
     * return the stored value. Without a context the lookup throws inside the try and the stored,
     * still empty, value is returned.
     */
    public static synchronized String getBundleName() {
        SharedServices singletonFactory = SharedServices.singletonFactory;
        String bundleName = singletonFactory.storage.bundleName;
        try {
            if (TextUtils.isEmpty(bundleName)) {
                bundleName = getCtx().getPackageName();
                BYLog.dev("app.getPackageName() = " + bundleName);
                singletonFactory.storage.bundleName = bundleName;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bundleName;
    }

    /**
     * Logs an error when the SDK has no context yet but still returns null, so callers must handle
     * null.
     */
    public static Context getCtx() {
        Context context = SharedServices.singletonFactory.sdkConfig.context;
        if (context == null) {
            BYLog.e("未获取到context信息，请检查SDK初始化方法是否正确调用");
        }
        return context;
    }

    /**
     * Hands out the live shared map, so entries put by BYCacheUtil are visible to every caller.
     */
    public static HashMap<String, String> getInsCacheMap() {
        return SharedServices.singletonFactory.storage.insCacheMap;
    }

    public static boolean isDebug() {
        return SharedServices.singletonFactory.sdkConfig.debug;
    }

    public static boolean isDev() {
        SdkConfig config = SharedServices.singletonFactory.sdkConfig;
        return config.debug && config.devMode;
    }

    public static boolean isOAIDReady() {
        return SharedServices.singletonFactory.storage.oaidReady;
    }

    /**
     * Unwraps ContextWrapper base contexts recursively until an Activity appears; any other
     * context, such as the application context, gives null.
     */
    public static Activity getActivityFromCtx(@NonNull Context context) {
        try {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                return getActivityFromCtx(((ContextWrapper) context).getBaseContext());
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Activity getActivityFromView(View view) {
        try {
            return getActivityFromCtx(view.getContext());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Yields 32 lowercase hex characters, two per digest byte: byte 0xA3 becomes 'a' from its high
     * nibble, then '3' from its low nibble. Text is encoded with the platform default charset;
     * null text throws inside the try and returns null.
     */
    public static String getMD5(String text) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] bytes = text.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            char[] hexChars = new char[length * 2];
            int index = 0;
            for (byte b : digest) {
                int next = index + 1;
                // The unsigned shift plus the mask of 15 keep the index in 0..15 even for negative
                // bytes.
                hexChars[index] = hexDigits[(b >>> 4) & 15];
                index = next + 1;
                hexChars[next] = hexDigits[b & 15];
            }
            return new String(hexChars);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty name, a missing context or package manager, and an unknown package all give null;
     * only the exception paths log a warning, which BYLog.w writes only in debug.
     */
    public static PackageInfo getPackageInfo(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        String errorMsg = "getPackageInfo Exception";
        try {
            Context ctx = getCtx();
            if (ctx != null) {
                PackageManager packageManager = ctx.getPackageManager();
                if (packageManager != null) {
                    return packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            errorMsg = "getPackageInfo NameNotFoundException";
        } catch (Throwable e) {
        }
        BYLog.w(errorMsg);
        return null;
    }

    public static String getUUID() {
        try {
            return UUID.randomUUID().toString().replace("-", "");
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null when getPackageInfo finds nothing, otherwise the version code as text.
     */
    public static String getVersionCode(String packageName) {
        String versionCode = null;
        try {
            PackageInfo packageInfo = getPackageInfo(packageName);
            if (packageInfo != null) {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
            return versionCode;
        } catch (Throwable e) {
            BYLog.w("getVersionCode fail");
            return null;
        }
    }

    /**
     * -1 when the package is unknown or no context is set.
     */
    public static int getVersionCodeInt(String packageName) {
        try {
            PackageInfo packageInfo = getCtx().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The gzip stream is closed by try-with-resources before toByteArray because closing writes
     * the gzip trailer; reading earlier would give incomplete output. On failure the input is
     * returned uncompressed.
     */
    public static byte[] gzipCompress(byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try (OutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gzipStream.write(data);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            return data;
        }
    }

    /**
     * getPackageInfo throws for unknown packages, so any exception counts as not installed.
     */
    public static boolean isAPPAvailable(String packageName) {
        boolean available = false;
        try {
            PackageInfo packageInfo = getCtx().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                BYLog.dev("APPAvailable ，packageName = " + packageInfo.packageName);
            }
            if (packageInfo != null) {
                available = true;
            }
        } catch (Throwable ignored) {
        }
        return available;
    }

    public static boolean isAppDebuggable() {
        boolean debuggable = false;
        try {
            Context ctx = getCtx();
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, set when the app is built debuggable.
            if (ctx != null && (ctx.getApplicationInfo().flags & 2) != 0) {
                debuggable = true;
            }
        } catch (Exception ignored) {
        }
        return debuggable;
    }

    public static boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * True only when BYDevice reports network value 1; any failure gives false.
     */
    public static boolean isWIFI() {
        boolean wifi = false;
        try {
            if (BYDevice.getNetworkValueNow().intValue() == 1) {
                wifi = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return wifi;
    }

    /**
     * With 1000 bytes compressed to 250 the ratio is 1 - 0.25 = 0.75, logged as "75.00%" with 750
     * bytes saved. An original size of 0 makes the double division give infinity or NaN instead of
     * throwing. Output appears only when debug is on.
     */
    public static void printGzipCompressedSize(int originalSize, int compressedSize) {
        double original = originalSize;
        double ratio = 1.0d - (compressedSize / original);
        try {
            BYLog.i("=== GZIP 压缩结果分析 ===");
            BYLog.i("原始数据大小: " + originalSize + " 字节");
            BYLog.i("压缩后大小: " + compressedSize + " 字节");
            BYLog.i("压缩比率: " + String.format("%.2f", Double.valueOf(ratio * 100.0d)) + "%");
            BYLog.i("节省流量: " + (originalSize - compressedSize) + " 字节");
        } catch (Throwable ignored) {
        }
    }

    // result codes: 0 finished, 1 timed out, 2 timer could not be started
    public static void runLimitSchedule(final long intervalMs, final long timeoutMs, BYAbsCall<Boolean> finishedCall, final BYAbsCallBack<Integer> resultCallBack) {
        try {
            final long startTime = System.currentTimeMillis();
            // Each tick polls finishedCall; a null finishedCall counts as finished, so the first
            // tick cancels and reports 0. While unfinished, ticks return quietly until the time
            // since the call reaches timeoutMs, then cancel and report 1: with a 500 ms interval
            // and 2000 ms timeout, a task that never finishes is reported on the first tick at or
            // after 2000 ms.
            new BYScheduleTimer(intervalMs, (BYAbsCallBack<BYScheduleTimer>) timer -> {
                long cost = System.currentTimeMillis() - startTime;
                BYLog.dev(" limitSchedule running ;cost :" + cost);
                if (finishedCall != null && !finishedCall.getValue()) {
                    if (cost >= timeoutMs) {
                        BYLog.dev(" limitSchedule timeout ;cost :" + cost);
                        try {
                            timer.cancel();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (resultCallBack == null) {
                            return;
                        }
                        resultCallBack.invoke(1);
                        return;
                    }
                    return;
                }
                try {
                    timer.cancel();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (resultCallBack == null) {
                    return;
                }
                resultCallBack.invoke(0);
            }).start();
        } catch (Throwable e) {
            // Code 2 is reported only when creating or starting the timer throws.
            e.printStackTrace();
            if (resultCallBack != null) {
                try {
                    resultCallBack.invoke(2);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * The no-argument callback runs once for whichever result code arrives, so it cannot tell
     * finishing from timing out.
     */
    public static void runLimitSchedule(long intervalMs, long timeoutMs, BYAbsCall<Boolean> finishedCall, final BYBaseCallBack baseCallback) {
        runLimitSchedule(intervalMs, timeoutMs, finishedCall, integer -> {
            if (baseCallback != null) {
                baseCallback.call();
            }
        });
    }
}
