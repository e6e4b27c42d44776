/*
 * Adapts a request's response callback to a Listener: every success first passes the data on as
 * text, then JSON-object data is also parsed into a UserProgress and delivered; errors pass
 * straight through.
 */
package app.core;

import org.json.JSONObject;

public final class ApiCallbackAdapter implements HttpRequestTask.ResponseCallback {
    public final Listener listener;

    public ApiCallbackAdapter(Listener iz) {
        this.listener = iz;
    }

    @Override
    public final void onSuccess(Object data) {
        this.listener.onResponseBody(data.toString()); // before onResult
        if (data instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) data;
            UserProgress statsPayload = new UserProgress();
            // A missing or non-numeric "awn" yields 0 here, and the rate falls back to -1.0.
            statsPayload.urgentAmount = jSONObject.optInt("awn");
            statsPayload.rate = jSONObject.optDouble("wr", -1.0);
            this.listener.onResult(statsPayload);
        }
    }

    @Override
    public final void onError(ApiError apiError) {
        this.listener.onError(apiError);
    }
}
