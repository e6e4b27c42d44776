/*
 * Login callback that reports either outcome by calling SplashReportTask.deliverReward with the
 * done flag, start time, listener and reporter given at construction. In the shown code, success
 * and failure make the same call.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SuccessCallback implements LoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BaseRecord.Detail listener;
    /**
     * The AtomicBoolean is the caller's own object, so any change deliverReward makes to it is
     * seen by every holder of that flag.
     */
    public final AtomicBoolean done;
    public final AdListener reporter;
    public final long startTime;

    public SuccessCallback(AtomicBoolean atomicBoolean, long j, BaseRecord.Detail detail, AdListener adListener) {
        this.done = atomicBoolean;
        this.startTime = j;
        this.listener = detail;
        this.reporter = adListener;
    }

    @Override
    public final void onSuccess() {
        // When the patch proxy reports the call as supported, the method returns without
        // reporting; onFail follows the same pattern.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SplashReportTask.deliverReward(this.done, this.startTime, this.listener, this.reporter, XorUtil.xorStrings("", ""));
    }

    @Override
    public final void onFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4710, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SplashReportTask.deliverReward(this.done, this.startTime, this.listener, this.reporter, XorUtil.xorStrings("", ""));
    }
}
