/*
 * Response callback for a withdrawal-records request. Each success first hands the raw response
 * text to the listener. If the body is a JSON array, each element is then converted to a
 * WithdrawalRecord and the list is passed on. Errors go straight to the listener.
 */
package app.core;

import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class WithdrawalCallback implements HttpRequestTask.ResponseCallback {
    public final Listener callback;

    public WithdrawalCallback(RecordCallback recordCallback) {
        this.callback = recordCallback;
    }

    @Override // app.core.HttpRequestTask.ResponseCallback
    public final void onSuccess(Object obj) {
        String string = obj.toString();
        Listener listener = this.callback;
        listener.onResponseBody(string);
        if (obj instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) obj;
            ArrayList records = new ArrayList();
            int length = jsonArray.length();
            // An element that fails to parse is logged and skipped, so the result list may be
            // shorter than the array.
            for (int i = 0; i < length; i++) {
                try {
                    records.add(WithdrawalRecord.fromJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            listener.onResult(records);
        }
    }

    @Override // app.core.HttpRequestTask.ResponseCallback
    public final void onError(ApiError error) {
        this.callback.onError(error);
    }
}
