/*
 * Keeps static timing state for performance tracing. beginSection counts sections, stores a tag
 * and records the start time, while logMessage starts a section on demand before it writes. Most
 * methods first call PatchProxy.proxy and skip their body when the call is reported as supported.
 */
package app.core;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class PerfTracer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Incremented once per beginSection call and never reset in this class.
     */
    public static final AtomicInteger sectionCount;
    /**
     * Zero until the first beginSection; logMessage treats any value at or below zero as not
     * started.
     */
    public static long startTime;
    public static String currentTag;

    static {
        XorUtil.xorStrings("", "");
        sectionCount = new AtomicInteger(0);
        startTime = 0L;
        currentTag = XorUtil.xorStrings("", "");
    }

    /**
     * Synchronized on the class together with logMessage, so the count, tag and start time are
     * updated together.
     */
    public static synchronized void beginSection(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 5472, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        sectionCount.incrementAndGet();
        // Null or empty tags fall back to a default tag instead of being stored.
        currentTag = isEmptyString(str) ? XorUtil.xorStrings("", "") : str;
        startTime = SystemClock.elapsedRealtime();
        writeLog(XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", "") + currentTag
                + XorUtil.xorStrings("", "") + android.os.Process.myPid());
    }

    /**
     * Treats null and zero-length strings alike; when the hook handles the call, its Boolean is
     * returned instead.
     */
    public static boolean isEmptyString(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 5476, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return str == null || str.length() == 0;
    }

    public static void mark(String str) {
        log(str);
    }

    /**
     * Unlike log(str), this overload has no hook check of its own and relies on the one in
     * logMessage.
     */
    public static void log(String str, String message) {
        logMessage(str, message);
    }

    public static void log(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 5473, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        logMessage(str, null);
    }

    public static synchronized void logMessage(String str, String message) {
        if (PatchProxy.proxy(new Object[]{str, message}, null, changeQuickRedirect, true, 5474, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (startTime <= 0L) {
            // The first log call without an earlier beginSection starts a section here,
            // re-entering the same class monitor, so later entries have a start time.
            beginSection(XorUtil.xorStrings("", ""));
        }
        writeLog(isEmptyString(str) ? XorUtil.xorStrings("", "") : str, message);
    }

    public static void writeLog(String str, String message) {
        if (PatchProxy.proxy(new Object[]{str, message}, null, PerfTracer.changeQuickRedirect, true, 5475, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SystemClock.elapsedRealtime();
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        if (!isEmptyString(message)) {
            XorUtil.xorStrings("", "");
        }
        ChangeQuickRedirect recorderRedirect = PerfRecorder.changeQuickRedirect;
    }
}
