/*
 * Starts a login through an installed app's SDK. If wxApi reports the app installed, it builds a
 * SendAuth request with a fixed scope and a fresh random UUID state, reports the attempt with that
 * state, and sends the request. Otherwise it shows a message on the given activity. A patch hook
 * may take over the whole call first.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WechatLoginHelper {
    /**
     * Single shared instance, created once in the static initializer.
     */
    public static final WechatLoginHelper INSTANCE;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorUtil.xorStrings("", "");
        INSTANCE = new WechatLoginHelper();
    }

    public final void startWechatLogin( FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5403, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        String str = "";
        XorUtil.xorStrings(str, str);
        // Installation is checked first because the request can only be sent to an installed app.
        if (IdiomApp.instance.wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            String str2 = "";
            req.scope = XorUtil.xorStrings(str2, str2);
            // A new random state is made for each request, and the same value goes to the stats
            // report, tying the report to this request.
            req.state = UUID.randomUUID().toString();
            StatsReportHelper.reportLogin(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null, null, req.state);
            IdiomApp.instance.wxApi.sendReq(req);
            return;
        }
        String str3 = "";
        // Reached only when the app is not installed; no request is built or reported.
        DebugChecker.showMessage(activity, XorUtil.xorStrings(str3, str3));
    }
}
