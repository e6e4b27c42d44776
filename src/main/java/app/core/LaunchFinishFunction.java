/*
 * A one-argument callback, given a PrivacyDialog, that finishes the held LaunchActivity unless a
 * patch registered through PatchProxy handles the call and supplies the result instead.
 */
package app.core;

import kotlin.Unit;

import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class LaunchFinishFunction implements Function1 {
    public final LaunchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        PrivacyDialog it = (PrivacyDialog) obj;
        ChangeQuickRedirect changeQuickRedirect = LaunchActivity.changeQuickRedirect;
        LaunchActivity launchActivity = this.activity;

        // When the proxy reports isSupported, its result is returned and the default body is
        // skipped; otherwise the callback logs, finishes the activity and returns null.
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{it}, launchActivity, LaunchActivity.changeQuickRedirect, false, 4800, new Class[]{PrivacyDialog.class}, Unit.class);
        Unit unit = patchProxy.isSupported ? (Unit) patchProxy.result : null;
        if (!patchProxy.isSupported) {
            PerfTracer.log(XorUtil.xorStrings("", ""));
            launchActivity.finish();
        }
        return unit;
    }

    public LaunchFinishFunction(LaunchActivity activity) {
        this.activity = activity;
    }
}
