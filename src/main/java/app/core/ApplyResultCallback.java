/*
 * Receives the outcome of the follow-up withdraw call and closes the application flow. It reloads
 * the withdrawal records and reports the stored orderId to the ApplyListener. Each method returns
 * early when the patch proxy reports support.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyResultCallback implements LoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ApplyListener callback;
    public final long orderId;

    public ApplyResultCallback(ApplyListener callback, long orderId) {
        this.callback = callback;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2743, new Class[0], void.class).isSupported) {
            return;
        }
        WithdrawalApi.refreshWithdrawalRecords(WithdrawalApi.INSTANCE);
        callback.onApplied(orderId);
    }

    /**
     * Failure takes the same path as success, so the listener gets onApplied either way.
     */
    @Override
    public void onFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2744, new Class[0], void.class).isSupported) {
            return;
        }
        WithdrawalApi.refreshWithdrawalRecords(WithdrawalApi.INSTANCE);
        callback.onApplied(orderId);
    }
}
