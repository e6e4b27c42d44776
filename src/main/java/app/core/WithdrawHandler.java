/*
 * HTTP response callback. On success it first passes the raw body text to the listener, then
 * either a parsed result or null. On error it forwards the error unchanged.
 */
package app.core;

import org.json.JSONObject;

/** Reads the withdraw-state answer into a {@link WithdrawResult} for its listener. */
public final class WithdrawHandler implements HttpRequestTask.ResponseCallback {
    public final Listener listener;

    public WithdrawHandler(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        // The raw text is reported before any parsing, even when the body is not a JSON object.
        listener.onResponseBody(obj.toString());
        if (!(obj instanceof JSONObject)) {
            listener.onResult(null);
            return;
        }
        JSONObject json = (JSONObject) obj;
        WithdrawResult result = new WithdrawResult();
        // optLong and optInt give 0, and optDouble gives NaN, for an absent key, so a missing
        // field never throws.
        result.amount = json.optLong("amount");
        result.redPkgAmount = json.optLong("redPkgAmount");
        TimingState timing = new TimingState();
        timing.rate = json.optDouble("withdrawRatio");
        timing.duration = json.optDouble("levelProgress");
        timing.startOffset = json.optInt("level");
        timing.endOffset = json.optInt("stage");
        result.timing = timing;
        // onResult is called exactly once per success, with either a result or null.
        listener.onResult(result);
    }

    @Override
    public void onError(ApiError error) {
        listener.onError(error);
    }
}
