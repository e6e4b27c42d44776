/*
 * Holds the common envelope of a server response, with Gson filling each field from the JSON key
 * named in its SerializedName annotation. Callers read the status code and message through the two
 * getters.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class BaseResponse {

    public static ChangeQuickRedirect changeQuickRedirect;
    // 服务器返回时间
    @SerializedName("serverTime")
    private String serverTime;

    // 服务器返回状态码
    @SerializedName("code")
    private int code;

    // 服务器返回消息
    @SerializedName("messageInfo")
    private String messageInfo;

    /**
     * 获取 messageInfo
     *
     * @return String
     */
    public final String getMessageInfo() {
        return messageInfo;
    }

    /**
     * 获取状态码
     *
     * @return int
     */
    public final int getCode() {
        return code;
    }
}
