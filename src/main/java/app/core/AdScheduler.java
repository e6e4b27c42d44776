package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdScheduler {
    public Context context;
    public Function0<String> idSupplier;

    public static volatile AdScheduler instance;

    public static void reportReward(BaseRecord.Detail record, Listener listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("taskCode", record.taskCode);
            json.put("adPid", record.adPid);
            json.put("tid", record.tid);
            json.put("vsTs", record.vsTs);
            json.put("vfTs", record.vfTs);
            json.put("vdur", record.vdur);
            json.put("transId", record.transId);
            json.put("preEcpm", record.preEcpm);
            json.put("adnName", record.adnName);
            json.put("biddingType", record.biddingType);
            json.put("adType", record.adType);
            json.put("subAdnName",  record.subAdnName);
            json.put("subAid", record.subAid);
            json.put("ptype", "wz");
            json.put("rewardType", record.score);
            json.put("arpuChannel", null);
            json.put("beginTime", 0L);
        } catch (JSONException ignored) {
        }

        HttpRequestTask httpRequestTask = new HttpRequestTask(
                CapacityUtils.buildUrl(getInstance().context, "https://reward-service.example/api/v1/red/reward"),
                json,
                new RewardClaimCallback(listener));
        httpRequestTask.retryEnabled  = true;
        PostRunnable2 post = new PostRunnable2(httpRequestTask);
        HttpRequestTask.EXECUTOR.execute(post);
    }

    public static AdScheduler getInstance() {
        if (instance == null) {
            synchronized (AdScheduler.class) {
                if (instance == null) {
                    instance = new AdScheduler();
                }
            }
        }
        return instance;
    }
}
