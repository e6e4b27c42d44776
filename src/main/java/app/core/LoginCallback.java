package app.core;

/** Told whether a refresh of the user's withdraw state from the server went through. */
public interface LoginCallback {
    void onSuccess();

    void onFail();
}
