/*
 * Runnable that builds one JSON event from page, session, user and version details and sends it
 * through StatsReportHelper. Before doing anything, run offers the call to PatchProxy and returns
 * at once when the proxy reports it as supported. Every JSON key and the event name come from
 * XorUtil.xorStrings.
 */
package app.core;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsReportTask implements Runnable {


    public StatsReportTask(String pageId, String pageType, String sessionId, String userId, String appVersion) {
        this.pageId = pageId;
        this.pageType = pageType;
        this.sessionId = sessionId;
        this.userId = userId;
        this.extra = null;
        this.appVersion = appVersion;
    }

    @Override
    public void run() {
        // When isSupported is true, no JSON is built and nothing is reported.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // One fixed entry is written first, whichever fields are set.
            json.put(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            // Null fields are left out of the JSON rather than written as null.
            if (this.pageId != null) {
                json.put(XorUtil.xorStrings("", ""), this.pageId);
            }
            if (this.pageType != null) {
                json.put(XorUtil.xorStrings("", ""), this.pageType);
            }
            if (this.sessionId != null) {
                json.put(XorUtil.xorStrings("", ""), this.sessionId);
            }
            if (this.userId != null) {
                json.put(XorUtil.xorStrings("", ""), this.userId);
            }
            if (this.extra != null) {
                json.put(XorUtil.xorStrings("", ""), this.extra);
            }
            if (this.appVersion != null) {
                json.put(XorUtil.xorStrings("", ""), this.appVersion);
            }
        } catch (JSONException unused) {
        }
        // Reporting still happens after a JSONException, which is swallowed, with the entries
        // added before it.
        StatsReportHelper.get().reportJson(XorUtil.xorStrings("", ""), json);
    }


    /**
     * Static hook passed to PatchProxy.proxy; it stays null unless something assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String pageId;
    public final String pageType;
    public final String sessionId;
    public final String userId;
    public final String extra;
    public final String appVersion;
}
