/*
 * Sends ad event data in two ways. One overload posts a JSON body straight to the report address
 * through a shared OkHttp client; the others build a flat JSONObject and pass it to
 * StatsReportHelper with the event name. A JSONException while filling is swallowed, so whatever
 * fields were added before it are still sent.
 */
package app.core;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把广告展示、点击、关闭等事件组装成上报数据，交给 StatsReportHelper 发送
 */
public final class AdEventDispatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One client serves all reports, so OkHttp reuses its connections and threads across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** Sends one report, its event name and fields, to the server's report address. */
    public static void dispatch(JSONObject data, String event) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("params", data);
        } catch (JSONException ignored) {
        }
        // The request is queued asynchronously. A failed call is dropped without retry, and a
        // response is only closed, to release its connection.
        Request request = new Request.Builder().url(ServerAddress.resolve("/api/v1/report"))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    public static void dispatch(String event, String adType, String tid, String sessionId, String adnName,
            String ecpm, String adspotId, String subAdnName, String subAid, Integer position) {
        // A null argument leaves its key out, since org.json put removes the key when the value is
        // null.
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

    /**
     * Sends the record's tid, time and duration under the record's own event name.
     */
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
