/*
 * Result callback whose failure path carries nothing, while success gets a code and JSON data.
 */
package app.core;

import org.json.JSONObject;

public interface SuccessFailureCallback {
    void onFailure();

    void onSuccess(String code, JSONObject data) throws Exception;
}
