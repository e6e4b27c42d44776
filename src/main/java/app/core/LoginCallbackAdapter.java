package app.core;

/** After a sign-in, the withdraw state is refreshed; when that is done the waiting dialog closes. */
public final class LoginCallbackAdapter implements LoginCallback {
    public final WechatLoginCallback loginCallback;

    public LoginCallbackAdapter(WechatLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess() {
        loginCallback.dialog.dismiss();
    }

    @Override
    public void onFail() {
        loginCallback.dialog.dismiss();
    }
}
