package app.core;

/** Hands the sign-in answer to its listener: the answer's text, or the server's error. */
public final class LoginResponseCallback implements HttpRequestTask.ResponseCallback {
    public final Listener listener;

    public LoginResponseCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        String text = result.toString();
        listener.onResponseBody(text);
        listener.onResult(text);
    }

    @Override
    public void onError(ApiError error) {
        listener.onError(error);
    }
}
