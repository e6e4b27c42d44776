/*
 * Dialog fragment shown while a WeChat login completes. onViewCreated makes the dialog
 * non-cancelable, installs dismiss and cancel listeners and posts timeoutRunnable to a main-thread
 * handler with a 60-second delay. The login result arrives as a LoginCancelEvent on the main
 * thread. On success it is reported and its code and state are sent to the server in an HTTP
 * request whose reply goes to WechatLoginCallback; on failure it is reported and the dialog closes
 * through dismissIfNotLoggedIn. Each method first asks PatchProxy and returns early when the call
 * is reported as supported.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class LoginDialogFragment extends BaseBindingDialogFragment<LoginLoadingBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Guards dismissIfNotLoggedIn: while this is false, that method shows a toast and dismisses;
     * once it is true, that method does nothing.
     */
    public boolean loggedIn = false;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, 14);

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 4842, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DismissListener(this));
            dialog.setOnCancelListener(new CancelListener(this));
            // The timeout is posted only when a dialog exists; 60000 ms is 60 seconds.
            this.handler.postDelayed(this.timeoutRunnable, 60000);
        }
        this.binding.titleView.setText(XorUtil.xorStrings("", ""));
        LottieHelper.applyText(this.binding.contentView, XorUtil.xorStrings("", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeChatLoginStatus(LoginCancelEvent loginCancelEvent) {
        if (PatchProxy.proxy(new Object[]{loginCancelEvent}, this, changeQuickRedirect, false, 4844, new Class[]{LoginCancelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean success = loginCancelEvent.success;
        String state = loginCancelEvent.state;
        String code = loginCancelEvent.code;

        if (success) {
            StatsReportHelper.reportLogin(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), code, state);

            // A second PatchProxy check with its own id can take over just the request step, after
            // the success report has already been sent.
            if (!PatchProxy.proxy(new Object[]{code, state}, this, changeQuickRedirect, false, 4846, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                AdScheduler scheduler = AdScheduler.getInstance();
                WechatLoginCallback wechatLoginCallback = new WechatLoginCallback(this, code);
                scheduler.getClass();
                // The query appends code and state from the event, type=WeChat and invt=0 to the
                // URL built by UrlBuilder. The request is sent without cookies and runs on
                // HttpRequestTask.EXECUTOR.
                String url = UrlBuilder.buildUrl("") + "&code=" + code + "&state=" + state + "&type=WeChat&invt=" + 0;
                HttpRequestTask task = new HttpRequestTask(url, new JSONObject(), new LoginResponseCallback(wechatLoginCallback));
                task.withCookie = false;
                HttpRequestTask.EXECUTOR.execute(new RequestRunnable(task));
            }
        } else {
            StatsReportHelper.reportLogin(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), code, state);
            dismissIfNotLoggedIn();
        }
    }

    @Override
    @NonNull
    public final Function3<LayoutInflater, ViewGroup, Boolean, LoginLoadingBinding> getBindingInflater() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4843, new Class[0], Function3.class);
        if (proxy.isSupported) {
            return (Function3) proxy.result;
        }
        return new LoginBindingInflater();
    }

    /**
     * Closes the dialog unless loggedIn is set. The short toast is skipped when the fragment has
     * no context, but dismiss still runs.
     */
    public final void dismissIfNotLoggedIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.loggedIn) {
            return;
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), XorUtil.xorStrings("", ""), Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }
}
