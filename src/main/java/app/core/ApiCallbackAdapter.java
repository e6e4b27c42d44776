package app.core;

import org.json.JSONObject;

public final class ApiCallbackAdapter implements ApiRequest.ResponseCallback {
    public final Listener listener;

    public ApiCallbackAdapter(Listener iz) {
        this.listener = iz;
    }

    @Override
    public final void onSuccess(Object data) {
        this.listener.onFailure(data.toString()); // before onResult
        if (data instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) data;
            StatsPayload statsPayload = new StatsPayload();
            statsPayload.awn = jSONObject.optInt("awn");
            statsPayload.wr = jSONObject.optDouble("wr", -1.0);
            this.listener.onResult(statsPayload);
        }
    }

    @Override
    public final void onError(ApiError apiError) {
        this.listener.onSuccess(apiError);
    }
}
