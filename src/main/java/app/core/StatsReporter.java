/*
 * Singleton entry point for stats events. Each method first gives the patch proxy a chance to take
 * over the call, then builds or queues a JSON payload from its arguments for
 * StatsReportHelper.reportJson. reportValues reports on the caller's thread, while reportEvent,
 * reportTagged and reportTimed queue work on AppExecutors.fixedExecutor. Key and event names are
 * static constants assigned during class initialization. onWidgetAction and
 * reportWithDefaults$default only forward to other methods here.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;


import org.json.JSONException;
import org.json.JSONObject;

public final class StatsReporter {
    /**
     * Passed to each PatchProxy.proxy call in this class; each call site passes its own method
     * number so a patch can target it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String PRESET_NAME;
    public static final String PRESET_LABEL;
    public static final String KEY_EXTRA;
    public static final String EVENT_VALUES;
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final StatsReporter INSTANCE;
    public static final String PRESET_TAG;
    /**
     * This field initializer comes before the static block in the source, so it runs first during
     * class initialization.
     */
    public static final String RECEIVE_NOTIFICATION_EVENT = XorUtil.xorStrings("", "");

    // Decodes the string constants; the other decoded values are not kept.
    static {
        XorUtil.xorStrings("", "");
        PRESET_NAME = XorUtil.xorStrings("", "");
        PRESET_LABEL = XorUtil.xorStrings("", "");
        KEY_EXTRA = XorUtil.xorStrings("", "");
        EVENT_VALUES = XorUtil.xorStrings("", "");
        KEY_PRIMARY = XorUtil.xorStrings("", "");
        KEY_SECONDARY = XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // INSTANCE is assigned before PRESET_TAG, so code run while the instance is created during
        // class init would still see PRESET_TAG as null.
        INSTANCE = new StatsReporter();
        PRESET_TAG = XorUtil.xorStrings("", "");
    }

    /**
     * Default-argument bridge: the proxy array records a mask of 2 and a null id, and the call
     * forwards with id null. Example: (INSTANCE, 1000L, "n", "s") becomes reportTimed(1000, null,
     * "n", "s"), and the queued task leaves out the id key.
     */
    public static void reportWithDefaults$default(StatsReporter statsReporter, long time, String name, String source) {
        // Static method, so the proxy gets a null target and the static flag set to true.
        if (PatchProxy.proxy(new Object[]{statsReporter, new Long(time), null, name, source, new Integer(2), null}, null,
                changeQuickRedirect, true, 217,
                new Class[]{StatsReporter.class, long.class, String.class, String.class, String.class, int.class, Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        statsReporter.reportTimed(time, null, name, source);
    }

    public static final void reportEvent(final String firstValue, final String secondValue) {
        if (PatchProxy.proxy(new Object[]{firstValue, secondValue}, null, changeQuickRedirect, true, 218, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The JSON building and the report run on the fixed executor; both arguments are final so
        // the anonymous Runnable can capture them.
        AppExecutors.fixedExecutor.execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 229, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // reportJson is inside the try, so a failed put skips the report entirely, and
                // nothing is logged.
                try {
                    JSONObject json = new JSONObject();
                    if (firstValue != null) {
                        json.put(XorUtil.xorStrings("", ""), firstValue);
                    }
                    if (secondValue != null) {
                        json.put(XorUtil.xorStrings("", ""), secondValue);
                    }
                    StatsReportHelper.get().reportJson(XorUtil.xorStrings("", ""), json);
                } catch (JSONException e) {
                }
            }
        });
    }

    public static final void onWidgetAction(String firstValue, String secondValue) {
        // Forwards unchanged, so widget actions produce the same event as reportEvent.
        reportEvent(firstValue, secondValue);
    }

    /**
     * Runs on the caller's thread. Null arguments leave their keys out; for example ("a", null,
     * "c") gives an object with only the primary and extra keys. A JSON failure still reports the
     * partly built object.
     */
    public final void reportValues(String primary, String secondary, String extra) {
        if (PatchProxy.proxy(new Object[]{primary, secondary, extra}, this, changeQuickRedirect, false, 210,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            if (primary != null) {
                json.put(KEY_PRIMARY, primary);
            }
            if (secondary != null) {
                json.put(KEY_SECONDARY, secondary);
            }
            if (extra != null) {
                json.put(KEY_EXTRA, extra);
            }
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(EVENT_VALUES, json);
    }

    public final void reportTagged(String tag, String id, String name, String source) {
        if (PatchProxy.proxy(new Object[]{tag, id, name, source}, this, changeQuickRedirect, false, 214,
                new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // tag and id must be non-null; the check throws before anything is queued. name and source
        // may be null and are then left out.
        Intrinsics.checkNotNullParameter(tag, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(id, XorUtil.xorStrings("", ""));
        AppExecutors.fixedExecutor.execute(new ReportJsonTask(id, name, source, tag));
    }

    public final void reportTimed(long time, String id, String name, String source) {
        if (PatchProxy.proxy(new Object[]{new Long(time), id, name, source}, this, changeQuickRedirect, false, 216, new Class[]{long.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The opposite of reportTagged: here name and source are required and id may be null.
        Intrinsics.checkNotNullParameter(name, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(source, XorUtil.xorStrings("", ""));
        // The task constructor takes its arguments in the order (id, name, time, source), which
        // differs from this method's parameter order.
        AppExecutors.fixedExecutor.execute(new ReportTimedTask(id, name, time, source));
    }
}
