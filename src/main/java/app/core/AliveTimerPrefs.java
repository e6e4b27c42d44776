/*
 * Persists the page count, launch count, page size, enabled flag, version code, session start time
 * and a timestamp in one SharedPreferences file opened in mode 0 (private), with a static getter
 * or setter per value. The key names and the file name come from XorUtil in the static
 * initializer, which also opens the preferences through IdiomApp.instance, so that instance must
 * be set before any member here is first touched. Each accessor first hands its call to
 * PatchProxy; when the result reports isSupported, that result is used and the preferences are
 * neither read nor written.
 */
package app.core;

import android.content.SharedPreferences;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * App 偏好设置管理类
 * 统一管理常量、SharedPreferences实例及所有键值操作
 */
public final class AliveTimerPrefs {

    /**
     * Hook passed to PatchProxy by every accessor below; when the proxy does not take a call, the
     * method falls through to SharedPreferences.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // ==================== 常量定义 ====================
    public static final String KEY_GENERAL;
    public static final String KEY_LAUNCH_COUNT;
    public static final String KEY_AUXILIARY;
    public static final String KEY_ENABLED;
    public static final String KEY_VERSION_CODE;
    public static final String KEY_PAGE_SIZE;
    public static final String KEY_ALIVE_DURATION;
    public static final String KEY_SESSION_START_TIME;
    public static final String KEY_PAGE_COUNT;
    public static final String KEY_TIMESTAMP;

    // SharedPreferences 实例
    public static final SharedPreferences prefs;

    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        KEY_GENERAL = XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        KEY_LAUNCH_COUNT = XorUtil.xorStrings("", "");
        KEY_AUXILIARY = XorUtil.xorStrings("", "");
        KEY_ENABLED = XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // Keys wrapped in distinct cannot come out empty: the first empty one becomes alive_0, the
        // next alive_1, following the order of these assignments.
        KEY_VERSION_CODE = distinct(XorUtil.xorStrings("", ""));
        KEY_PAGE_SIZE = distinct(XorUtil.xorStrings("", ""));
        KEY_ALIVE_DURATION = distinct(XorUtil.xorStrings("", ""));
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        KEY_SESSION_START_TIME = distinct(XorUtil.xorStrings("", ""));
        KEY_PAGE_COUNT = distinct(XorUtil.xorStrings("", ""));
        KEY_TIMESTAMP = distinct(XorUtil.xorStrings("", ""));
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // SharedPreferences 文件名
        prefs = IdiomApp.instance.getSharedPreferences(XorUtil.xorStrings("",
                ""), 0);
    }

    // Keys hidden as "" would all share one entry: each gets its own, in the order they are made.
    private static int unnamedKeys;

    /**
     * Returns a non-empty key unchanged; an empty one gets alive_ plus the counter, which is then
     * incremented, so three empty keys in a row become alive_0, alive_1 and alive_2. The counter
     * has no initializer, so it is not reset to 0 after the static block above has already
     * advanced it; adding one would let later empty keys reuse those names.
     */
    private static String distinct(String key) {
        return key.isEmpty() ? "alive_" + unnamedKeys++ : key;
    }

    // ==================== 页面计数 ====================
    public static int getPageCount() {
        // The number identifies this method to the patch; without a supported result an absent key
        // reads as 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5546, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return prefs.getInt(KEY_PAGE_COUNT, 0);
    }

    public static void setPageCount(int count) {
        // The new value is boxed into the argument array so the patch can see it; when the patch
        // takes the call, nothing is written.
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 5547,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // apply() updates the in-memory map at once and writes to disk in the background, so
        // getPageCount right after returns the new value.
        prefs.edit().putInt(KEY_PAGE_COUNT, count).apply();
    }

    public static void setTimestamp(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, null, changeQuickRedirect, true, 5549,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putLong(KEY_TIMESTAMP, timestamp).apply();
    }

    // ==================== 启动次数 ====================
    // 同步写入（commit），其余键均为异步写入（apply）
    public static void setLaunchCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 5512,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putInt(KEY_LAUNCH_COUNT, count).commit();
    }

    public static void setPageSize(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 5526,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putInt(KEY_PAGE_SIZE, count).apply();
    }

    // ==================== 启用状态 ====================
    public static void setEnabled(boolean enabled) {
        // The boolean reaches the patch as a Byte, 1 for true and 0 for false, while the declared
        // parameter type stays boolean.class.
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                5517, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    // ==================== 会话启动时间 ====================
    public static long getSessionStartTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5544, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        String key = KEY_SESSION_START_TIME;
        // An unset session start reads as 0L rather than failing.
        return prefs.getLong(key, 0L);
    }

    public static long getTimestamp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5548, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        String key = KEY_TIMESTAMP;
        return prefs.getLong(key, 0L);
    }

    // ==================== 版本管理 ====================
    public static void setVersionCode(int versionCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(versionCode)}, null, changeQuickRedirect, true, 5524,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putInt(KEY_VERSION_CODE, versionCode).apply();
    }

    public static void setSessionStartTime(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, null, changeQuickRedirect, true, 5545,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putLong(KEY_SESSION_START_TIME, timestamp).apply();
    }
}
