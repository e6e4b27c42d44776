/*
 * Sends one stats record holding an event name and a page name under the reporter's two keys.
 */
package app.core;

import com.ad.report.StatsReportHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports a process lifecycle event with the page that was in front. */
public final class StatsTask implements Runnable {
    public final String event;
    public final String page;

    public StatsTask(String event, String page) {
        this.event = event;
        this.page = page;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        try {
            json.put(StatsReporter.KEY_PRIMARY, event);
            json.put(StatsReporter.KEY_SECONDARY, page);
        } catch (JSONException ignored) {
        }
        // Sent even if a put failed, possibly with fewer fields.
        StatsReportHelper.get().reportJson(StatsReporter.EVENT_VALUES, json);
    }
}
