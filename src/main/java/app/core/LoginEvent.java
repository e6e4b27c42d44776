package app.core;

/** Event: a WeChat sign-in ended. */
public final class LoginEvent {
    public final boolean success;

    public LoginEvent(boolean success) {
        this.success = success;
    }
}
