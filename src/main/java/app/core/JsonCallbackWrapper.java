/*
 * Hands a successful response to the listener twice, first as raw text and then parsed into a
 * User; errors pass straight through.
 */
package app.core;

import com.google.gson.Gson;
import com.rvgame.gamesdk.goldcoin.entity.User;

/** Reads the user-info answer into a {@link User} for its listener. */
public final class JsonCallbackWrapper implements HttpRequestTask.ResponseCallback {
    public final Listener listener;

    public JsonCallbackWrapper(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        String text = result.toString();
        listener.onResponseBody(text);
        // The raw text reaches the listener first, so it arrives even if Gson then throws on bad
        // JSON.
        listener.onResult(new Gson().fromJson(text, User.class));
    }

    @Override
    public void onError(ApiError error) {
        listener.onError(error);
    }
}
