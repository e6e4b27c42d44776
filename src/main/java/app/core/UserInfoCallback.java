/*
 * Listener for a network request that saves the returned user and logs raw response bodies.
 * onResult casts the result to User and stores it with PreferManager.setUser. onResponseBody logs
 * the body when logging is on and then calls callback.onSuccess if a callback is set. onError only
 * checks its argument for null. Each callback first gives PatchProxy the chance to replace it.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rvgame.gamesdk.goldcoin.entity.User;

public final class UserInfoCallback implements Listener {
    public final LoginCallback callback = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onError(ApiError paramApiError) {
        if (PatchProxy.proxy(new Object[]{paramApiError}, this, changeQuickRedirect, false, 2736, new Class[]{ApiError.class}, Void.TYPE).isSupported) {
            return;
        }
        // The error is only checked for null; there is no retry or report.
        NullChecks.checkParameterNotNull(paramApiError, XorUtil.xorStrings("", ""));
    }

    @Override
    public final void onResponseBody(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 2734, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameterNotNull(message, XorUtil.xorStrings("", ""));
        String tag = WithdrawalApi.TAG;
        // The log line is built only when LogSwitch.isEnabled() is true, so disabled logging does
        // no string work. The line carries WithdrawalApi.TAG, the current thread name in brackets
        // and the message.
        if (LogSwitch.isEnabled()) {
            LogFacade.LogManagerBuilder lm = LogFacade.manager;
            StringBuilder threadLine = LogBuilder.build("", "", lm, "")
                    .append(Thread.currentThread().getName()).append(']');
            String text = XorUtil.xorStrings("", "") + message;
            lm.log(LogFormatter.format("", "", new StringBuilder("[").append(tag), text,
                    threadLine));
        }
        LoginCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onResult(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 2737, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A result that is not a User throws ClassCastException here.
        User user = (User) object;
        // A second patch point, keyed to the typed User entry, so a patch can replace either the
        // generic or the typed handler.
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 2735, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameterNotNull(user, XorUtil.xorStrings("", ""));
        // Stores the user through PreferManager.
        PreferManager.setUser(user);
    }
}
