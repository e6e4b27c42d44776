/*
 * Runnable that builds a JSON event from an optional id, a name, a long time value, a source and
 * the current user stage. It reports that event under one fixed event name through
 * StatsReportHelper. It is queued by StatsReporter.reportTimed, so its work runs on the executor
 * thread.
 */
package app.core;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTimedTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String id;
    public final String name;
    public final String source;
    public final long time;

    public ReportTimedTask(String id, String name, long time, String source) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.source = source;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            String idValue = this.id;
            if (idValue != null) {
                // The id is optional here, unlike in ReportJsonTask; a null id leaves its key out.
                json.put(XorUtil.xorStrings("", ""), idValue);
            }
            json.put(XorUtil.xorStrings("", ""), this.name);
            // The time is stored as a JSON number, not as text.
            json.put(XorUtil.xorStrings("", ""), this.time);
            json.put(XorUtil.xorStrings("", ""), this.source);
            // The user stage is read when the task runs, not when it was queued, so it reflects
            // any change in between.
            json.put(XorUtil.xorStrings("", ""), PreferManager.getCurUserStage());
        } catch (JSONException e) {
            CrashReport.postCatchedException(e);
        }
        // The event name is fixed here rather than passed in, so every timed report shares it.
        StatsReportHelper.get().reportJson(XorUtil.xorStrings("", ""), json);
    }
}
