/*
 * Logs the outcome of a report request. Each callback builds a one-line message from the tag and
 * the request URL, then logs success at dev level and failure at warning level.
 */
package app.core;

import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYLog;

/**
 * 日志上报的回调包装类
 */
public final class NetworkLogCallback implements BYReqCallBack {
    // --- Fields ---
    public final String tag;
    public final BYReqModel request;

    // --- Constructor ---
    public NetworkLogCallback(String tag, BYReqModel request) {
        this.tag = tag;
        this.request = request;
    }

    @Override
    public final void onSuccess(String data) {
        // The resulting text has the form "[NetworkRequestUtil] <tag> 上报成功 url=<reqUrl>", with
        // single spaces between the parts.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("NetworkRequestUtil");
        sb.append("]");
        sb.append(" ");
        sb.append(this.tag);
        sb.append(" ");

        sb.append("上报成功");
        sb.append(" ");

        sb.append("url=");
        sb.append(this.request.reqUrl);

        String finalMsgCC0;
        finalMsgCC0 = sb.toString();

        BYLog.dev(finalMsgCC0);
    }

    @Override
    public final void onFailed(int errCode, String errMsg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("NetworkRequestUtil");
        sb.append("]");
        sb.append(" ");
        sb.append(this.tag);
        sb.append(" ");

        sb.append("上报失败");
        sb.append(" ");

        sb.append("url=");
        sb.append(this.request.reqUrl);

        String finalMsgCC2;
        finalMsgCC2 = sb.toString();
        // Failure uses the same layout with 上报失败 in place of 上报成功, and logs through the warning
        // channel instead of dev.
        BYLog.logWarn(finalMsgCC2);
    }
}
