/*
 * Runnable that builds a JSON object from an id and, when they are non-null, a name and a source.
 * It then reports that object under the caller-supplied tag through StatsReportHelper. It is meant
 * to run on an executor, so the JSON work and the report call leave the caller's thread.
 */
package app.core;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJsonTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String id;
    public final String name;
    public final String source;
    public final String tag;

    public ReportJsonTask(String id, String name, String source, String tag) {
        this.id = id;
        this.name = name;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // When the patch proxy reports the call as supported, a patched body has already run and
        // this one is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // The id is put without a null check. The callers check that id is non-null before
            // queueing this task.
            json.put(XorUtil.xorStrings("", ""), this.id);
            String nameValue = this.name;
            if (nameValue != null) {
                json.put(XorUtil.xorStrings("", ""), nameValue);
            }
            String sourceValue = this.source;
            if (sourceValue != null) {
                json.put(XorUtil.xorStrings("", ""), sourceValue);
            }
        } catch (JSONException e) {
            // A JSON failure goes to the crash reporter. The object is still reported below with
            // whatever keys were added before the failure.
            CrashReport.postCatchedException(e);
        }
        StatsReportHelper.get().reportJson(this.tag, json);
    }
}
