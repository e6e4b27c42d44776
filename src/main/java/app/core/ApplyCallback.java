/*
 * Handles the response to a withdrawal application and turns it into calls on an ApplyListener. A
 * response body of any content starts a follow-up withdraw call with balance refresh, and the
 * outcome of that call reaches the listener through ApplyResultCallback. Errors go straight to the
 * listener's onFail. Each method first asks the patch proxy, and it returns at once when a loaded
 * patch reports the call as supported.
 */
package app.core;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;

public final class ApplyCallback implements Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ApplyListener callback;
    /**
     * Carries whatever value the creator supplies. WithdrawalApi.applyWithdraw passes the
     * requested amount here, and that value is what onApplied receives at the end of the flow.
     */
    public final long orderId;

    public ApplyCallback(ApplyListener callback, long orderId) {
        this.callback = callback;
        this.orderId = orderId;
    }

    @Override
    public void onResponseBody(String body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 2740,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(body, XorUtil.xorStrings("", ""));

        try {
            // Keeps the JSONException handler valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // The body itself is never read. The second argument, true, makes the follow-up
            // withdraw also refresh the balance.
            WithdrawalApi.INSTANCE.withdraw(new ApplyResultCallback(callback, orderId), true);
        } catch (JSONException e) {
            e.printStackTrace();
            onError((ApiError) null);
        }

    }


    @Override
    public void onError(ApiError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 2741,
                new Class[]{ApiError.class}, void.class).isSupported) {
            return;
        }
        ApplyListener listener = this.callback;
        if (error == null) {
            listener.onFail(XorUtil.xorStrings("", ""));
        } else {
            // A null or empty message never takes this branch. Otherwise three fixed strings are
            // tried first, then the single match below, and each branch hands the listener its own
            // text.
            if (!TextUtils.isEmpty(error.message) && (TextUtils.equals(error.message, XorUtil.xorStrings("", "")) || TextUtils.equals(error.message, XorUtil.xorStrings("", "")) || TextUtils.equals(error.message, XorUtil.xorStrings("", "")))) {
                listener.onFail(XorUtil.xorStrings("", ""));
            } else {
                if (TextUtils.equals(error.message, XorUtil.xorStrings("", ""))) {
                    listener.onFail(XorUtil.xorStrings("", ""));
                } else {
                    listener.onFail(XorUtil.xorStrings("", ""));
                }
            }

        }
    }

    @Override
    public void onResult(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2742,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        ((Boolean) result).booleanValue();
    }
}
