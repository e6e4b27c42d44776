/*
 * Adapts an HTTP response callback to a Listener. On success, the response's string form goes to
 * onResponseBody before onResult gets TRUE. Errors pass through unchanged.
 */
package app.core;

public final class ResultForwarder implements HttpRequestTask.ResponseCallback {
    public final Listener listener;

    public ResultForwarder(ApplyCallback applyCallback) {
        this.listener = applyCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        String text = obj.toString();
        Listener target = this.listener;
        target.onResponseBody(text);
        target.onResult(Boolean.TRUE);
    }

    @Override
    public final void onError(ApiError error) {
        this.listener.onError(error);
    }
}
