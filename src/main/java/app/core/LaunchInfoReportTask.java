/*
 * When run, builds a JSON record of a launch and reports it under ExitReasonHelper.label. The
 * record holds the code, flag, package name and optional extra given at construction. It also
 * holds the shared session id and the exit-reason info read from the context. Each key comes from
 * XorUtil.xorStrings.
 */
package app.core;

import android.content.Context;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchInfoReportTask implements Runnable {
    public final int code;
    public final boolean enabled;
    public final Context context;
    public final String packageName;
    public final String extra;

    public LaunchInfoReportTask(Context context, String str, String str2, boolean z, int i) {
        this.code = i;
        this.enabled = z;
        this.context = context;
        this.packageName = str;
        this.extra = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // PatchProxy is asked first; when it reports the call as supported, the body is skipped
        // and nothing is built or sent.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(this.code), Byte.valueOf(this.enabled ? (byte) 1 : (byte) 0), this.context, this.packageName, this.extra}, null, ExitReasonHelper.changeQuickRedirect, true, 5597, new Class[]{Integer.TYPE, Boolean.TYPE, Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(XorUtil.xorStrings("", ""), ExitReasonHelper.sessionId);
            jSONObject.put(XorUtil.xorStrings("", ""), this.code);
            jSONObject.put(XorUtil.xorStrings("", ""), this.enabled);
            jSONObject.put(XorUtil.xorStrings("", ""), ExitReasonHelper.exitReasonInfo(this.context));
            jSONObject.put(XorUtil.xorStrings("", ""), this.packageName);
            // The extra entry is left out entirely when extra is null.
            if (this.extra != null) {
                jSONObject.put(XorUtil.xorStrings("", ""), this.extra);
            }
        } catch (JSONException unused) {
        }
        // Runs even after a swallowed JSONException, so keys put before a failure are still
        // reported.
        StatsReportHelper.get().reportJson(ExitReasonHelper.label, jSONObject);
    }
}
