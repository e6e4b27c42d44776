package app.core;

/** Event: WeChat answered a sign-in request, with the auth code and the request's state when it succeeded. */
public final class LoginCancelEvent {
    public final String code;
    public final String state;
    public final boolean success;

    public LoginCancelEvent(String code, String state, boolean success) {
        this.code = code;
        this.state = state;
        this.success = success;
    }
}
