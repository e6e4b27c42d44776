/*
 * Sends a reward claim for a watched ad as a JSON POST on a shared executor, and holds a lazily
 * created singleton with the app context and an ID supplier.
 */
package app.core;

import android.content.Context;

import com.jaldeto.rewardmore.app.IdiomApp;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdScheduler {
    public Context context;
    public Function0<String> idSupplier;

    public static volatile AdScheduler instance;

    /**
     * Copies the record's fields onto the request keys one to one; a JSONException leaves the body
     * with only the keys put before it.
     */
    public static void reportReward(BaseRecord.Detail record, Listener listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("taskCode", record.key);
            json.put("adPid", record.note);
            json.put("tid", record.label);
            json.put("vsTs", record.createdAt);
            json.put("vfTs", record.updatedAt);
            json.put("vdur", record.size);
            json.put("transId", record.category);
            json.put("preEcpm", record.summary);
            json.put("adnName", record.author);
            json.put("biddingType", record.count);
            json.put("adType", record.tag);
            json.put("subAdnName",  record.title);
            json.put("subAid", record.url);
            json.put("ptype", "wz");
            json.put("rewardType", record.score);
            // Android's JSONObject.put removes the key when the value is null, so arpuChannel is
            // absent from the body.
            json.put("arpuChannel", null);
            json.put("beginTime", 0L);
        } catch (JSONException ignored) {
        }

        HttpRequestTask httpRequestTask = new HttpRequestTask(
                UrlBuilder.buildUrl("https://reward-service.example/api/v1/red/reward"),
                json,
                new RewardClaimCallback(listener));
        // The request may retry, and it runs off the calling thread; the outcome reaches the
        // listener through RewardClaimCallback.
        httpRequestTask.retryEnabled  = true;
        HttpRequestTask.EXECUTOR.execute(new HttpPostRunnable(httpRequestTask));
    }

    public static AdScheduler getInstance() {
        // Double-checked creation: the volatile field lets the unlocked first check skip the lock
        // once an instance exists.
        if (instance == null) {
            synchronized (AdScheduler.class) {
                if (instance == null) {
                    instance = new AdScheduler();
                    instance.context = IdiomApp.instance;
                    instance.idSupplier = new StoredOaidSupplier();
                }
            }
        }
        return instance;
    }
}
