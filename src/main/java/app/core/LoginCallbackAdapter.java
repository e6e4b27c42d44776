package app.core;

import org.greenrobot.eventbus.EventBus;

/** After a sign-in, the withdraw state is refreshed; when that is done the waiting dialog closes and the screens hear of the sign-in. */
public final class LoginCallbackAdapter implements LoginCallback {
    public final WechatLoginCallback loginCallback;

    public LoginCallbackAdapter(WechatLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess() {
        loginCallback.dialog.dismiss();
        EventBus.getDefault().post(new LoginEvent(true));
    }

    @Override
    public void onFail() {
        loginCallback.dialog.dismiss();
        EventBus.getDefault().post(new LoginEvent(true));
    }
}
