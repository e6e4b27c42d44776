/*
 * Handles the outcome of logging in with a WeChat code for LoginDialogFragment. On success it
 * stops the dialog's timeout, stores the login flag and code, reports the login, marks the dialog
 * logged in and starts a withdrawal request, then a user-info request while still logged in. On
 * error it clears the flag, reports, posts a failed LoginEvent and closes the dialog.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
微信登录回调
 */
@SuppressWarnings("ALL")
public final class WechatLoginCallback implements Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String wechatCode;
    public final LoginDialogFragment dialog;

    public WechatLoginCallback(LoginDialogFragment bkVar, String str) {
        this.dialog = bkVar;
        this.wechatCode = str;
    }

    @Override
    public final void onResponseBody(String str) {
    }

    // 登录成功
    @Override
    public final void onResult(Object result) {
        // Each PatchProxy call lets a patch take over; when it reports supported, that part of the
        // handler is skipped.
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4851, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result must be a String here; any other type throws ClassCastException before
        // anything runs.
        if (!PatchProxy.proxy(new Object[]{(String) result}, this, changeQuickRedirect, false, 4849, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Removing the timeout first keeps the timeout runnable from running after a success.
            dialog.handler.removeCallbacks(dialog.timeoutRunnable);
            PreferManager.setLoginSuccess(true);
            StatsReportHelper.reportLogin(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null, null);
            this.dialog.loggedIn = true;
            PreferManager.setWechatLoginCode(this.wechatCode);
            WithdrawalApi withdrawalApi = WithdrawalApi.INSTANCE;
            withdrawalApi.withdraw(new LoginCallbackAdapter(this), false);
            // The user-info request is queued on HttpRequestTask.EXECUTOR only if the login flag,
            // set just above, still reads true.
            if (!PatchProxy.proxy(new Object[]{null}, withdrawalApi, WithdrawalApi.changeQuickRedirect, false, 2722, new Class[]{LoginCallback.class}, Void.TYPE).isSupported && PreferManager.isLoginSuccess()) {
                UserInfoCallback userInfoCallback = new UserInfoCallback();
                HttpRequestTask apiRequest = new HttpRequestTask(UrlBuilder.buildUrl(""), new JSONObject(), new JsonCallbackWrapper(userInfoCallback));
                HttpRequestTask.EXECUTOR.execute(new RequestRunnable(apiRequest));
            }
        }
    }

    @Override
    public final void onError(ApiError apiError) {
        if (PatchProxy.proxy(new Object[]{apiError}, this, changeQuickRedirect, false, 4850, new Class[]{ApiError.class}, Void.TYPE).isSupported) {
            return;
        }
        PreferManager.setLoginSuccess(false);
        StatsReportHelper.reportLogin(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null, null);
        EventBus.getDefault().post(new LoginEvent(false));
        LoginDialogFragment bkVar = this.dialog;
        Context context = bkVar.getContext();
        // Code 400 shows the error's message as a toast when the fragment still has a context,
        // then always dismisses; other errors dismiss only if not logged in.
        if (apiError.code == 400) {
            if (context != null) {
                Toast.makeText(context, apiError.message, Toast.LENGTH_LONG).show();
            }
            bkVar.dismiss();
            return;
        }
        ChangeQuickRedirect changeQuickRedirect2 = LoginDialogFragment.changeQuickRedirect;
        bkVar.dismissIfNotLoggedIn();
    }
}
