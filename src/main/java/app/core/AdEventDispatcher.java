package app.core;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把广告展示、点击、关闭等事件组装成上报数据，交给 StatsReportHelper 发送
 */
public final class AdEventDispatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void dispatch(String event, String adType, String tid, String sessionId, String adnName,
            String ecpm, String adspotId, String subAdnName, String subAid, Integer position) {
        JSONObject data = new JSONObject();
        try {
            data.put("adType", adType);
            data.put("tid", tid);
            data.put("sessionId", sessionId);
            data.put("adnName", adnName);
            data.put("ecpm", ecpm);
            data.put("adspotId", adspotId);
            data.put("subAdnName", subAdnName);
            data.put("subAid", subAid);
            data.put("position", position);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(event, data);
    }

    public static void dispatchFill(AdFillRecord record) {
        JSONObject data = new JSONObject();
        try {
            data.put("tid", record.tid);
            data.put("time", record.time);
            data.put("duration", record.duration);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(record.event, data);
    }
}
