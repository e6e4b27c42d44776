package app.core;

import org.json.JSONObject;

/**
 * The "message" part of a server answer (code, text, server time, session cookie), or an error
 * made on this side (HTTP status, I/O or parse failure).
 */
public final class ApiError {
    public final int code;
    public final String message;
    public long serverTime;
    public String cookie;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ApiError parse(JSONObject json) {
        ApiError error = new ApiError(json.optInt("code"), json.optString("messageInfo"));
        error.serverTime = json.optLong("serverTime");
        error.cookie = json.optString("cookie", null);
        return error;
    }
}
