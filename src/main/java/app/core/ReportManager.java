package app.core;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;

import org.json.JSONObject;

public final class ReportManager {
    public static ReportManager instance;

    public interface EventReporter {
        default void report(String event, String extra) {
            JSONObject json = new JSONObject();
            StatsReportHelper.get().reportJson(event, json);
        }

    }

    public static EventReporter reporter;

    public static ReportManager getInstance() {
        ReportManager INSTANCE = instance;
        if (INSTANCE == null) {
            synchronized (IdiomApp.class) {
                INSTANCE = instance;
                if (INSTANCE == null) {
                    INSTANCE = new ReportManager();
                    instance = INSTANCE;
                }
            }
        }
        return INSTANCE;
    }
}
