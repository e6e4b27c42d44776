/*
 * Adapts an HTTP response callback to a Listener. On success the body's string form is passed on
 * first, then a RewardInfo built from a JSONObject body, or null for any other body. Errors are
 * forwarded unchanged.
 */
package app.core;

import org.json.JSONObject;

public final class RewardClaimCallback implements HttpRequestTask.ResponseCallback {

    public final Listener listener;

    public RewardClaimCallback(Listener listener) {
        this.listener = listener;
    }

    @Override // app.core.HttpRequestTask.ResponseCallback
    public final void onSuccess(Object obj) {
        // This runs before the type check, so onResponseBody fires for every body, and a null body
        // would throw here.
        this.listener.onResponseBody(obj.toString());
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            RewardInfo rewardInfo = new RewardInfo();
            // Only the amount is kept; the other fields are read but not stored.
            jSONObject.optInt("rewardType");
            jSONObject.optLong("number");
            // optLong yields 0 when amount is absent, so a body like {"number":3} gives a
            // RewardInfo with amount 0.
            rewardInfo.amount = jSONObject.optLong("amount");
            jSONObject.optLong("totalNumber");
            jSONObject.optLong("totalAmount");
            jSONObject.optLong("tomorrow");
            jSONObject.optLong("tomorrowAmount");
            jSONObject.optLong("tomorrowTotal");
            jSONObject.optLong("tomorrowTotalAmount");
            jSONObject.optBoolean("limit", false);
            this.listener.onResult(rewardInfo);
            return;
        }
        this.listener.onResult(null);
    }

    @Override // app.core.HttpRequestTask.ResponseCallback
    public final void onError(ApiError error) {
        this.listener.onError(error);
    }
}
