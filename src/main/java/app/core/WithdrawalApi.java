/*
 * Singleton entry point for three withdrawal requests: the withdraw query, the withdrawal
 * application and the record list. Each is built as an HttpRequestTask and run on
 * HttpRequestTask.EXECUTOR, and its results come back through the listener chain given to that
 * task. An application chains into a withdraw query and then a record reload, by way of
 * ApplyCallback and ApplyResultCallback.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawalApi {
    // Set by the Robust hot-patch framework when a patch is loaded
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final WithdrawalApi INSTANCE = new WithdrawalApi();

    public static final String TAG;

    static {
        String name = WithdrawalApi.class.getSimpleName();
        XorUtil.xorStrings("", "");
        // TAG is the simple class name, WithdrawalApi.
        TAG = name;
    }

    public final void withdraw(LoginCallback callback, boolean needUpdateBalance) {
        // The boolean enters the proxy's argument array as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{callback, new Byte(needUpdateBalance ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2720, new Class[]{LoginCallback.class, boolean.class}, void.class)
                .isSupported) {
            return;
        }

        // The empty JSON object is the request body. Results pass through WithdrawHandler to a
        // WithdrawCallback, which carries the caller's callback and the refresh flag.
        HttpRequestTask.EXECUTOR.execute(new RequestRunnable(new HttpRequestTask(
                UrlBuilder.buildUrl(
                        "https://rw.rewards.example/api/v1/task/withdrawal"
                ),
                new JSONObject(),
                new WithdrawHandler(new WithdrawCallback(callback, needUpdateBalance))
        )));
    }

    public final void applyWithdraw(long amountCoins,
                                    String scene,
                                    ApplyListener callback) {
        if (PatchProxy.proxy(new Object[]{new Long(amountCoins), scene, callback}, this, changeQuickRedirect, false,
                2726, new Class[]{long.class, String.class, ApplyListener.class}, void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(scene, XorUtil.xorStrings("", ""));
        XorUtil.xorStrings("", "");
        // The amount goes into ApplyCallback's orderId field, and it is what the listener's
        // onApplied receives in the end.
        ApplyCallback applyCallback = new ApplyCallback(callback, amountCoins);
        JSONObject body = new JSONObject();
        try {
            body.put("code", scene);
            body.put("channel", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestTask.EXECUTOR.execute(new HttpPostRunnable(new HttpRequestTask(
                UrlBuilder.buildUrl(
                        "https://wd.rewards.example/api/v1/task/withdrawal"
                ),
                body,
                new ResultForwarder(applyCallback)
        )));
    }

    public final void getWithdrawalRecords(Function1<? super List<? extends WithdrawalRecord>, Unit> onResult) {
        if (PatchProxy.proxy(new Object[]{onResult}, this, changeQuickRedirect, false, 2724,
                new Class[]{Function1.class}, void.class).isSupported) {
            return;
        }

        HttpRequestTask.EXECUTOR.execute(new RequestRunnable(new HttpRequestTask(
                UrlBuilder.buildUrl(
                        "https://rw.rewards.example/api/v1/task/withdrawal/record"
                ),
                new JSONObject(),
                new WithdrawalCallback(new RecordCallback(onResult))
        )));
    }

    // Reloads the withdrawal records without a result callback
    public static void refreshWithdrawalRecords(WithdrawalApi api) {
        if (PatchProxy.proxy(new Object[]{api, null, new Integer(1), null}, null, changeQuickRedirect, true, 2725,
                new Class[]{WithdrawalApi.class, Function1.class, int.class, Object.class}, void.class).isSupported) {
            return;
        }
        // A null callback makes RecordCallback only store the records.
        api.getWithdrawalRecords(null);
    }
}
