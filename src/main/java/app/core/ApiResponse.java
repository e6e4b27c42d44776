/*
 * Generic Gson envelope that maps the JSON keys "result" and "message" onto a typed payload and a
 * BaseResponse.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class ApiResponse<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("result")
    private T result;
    @SerializedName("message")
    private BaseResponse message;

    /**
     * Only the payload has a setter, so message is set only by deserialization.
     */
    public void setResult(T result) {
        this.result = result;
    }

    public final T getResult() {
        return this.result;
    }

    public final BaseResponse getMessage() {
        return this.message;
    }
}
