/*
 * Receives the withdrawal record list, saves it in PreferManager, and forwards it to an optional
 * Kotlin callback. Only onResult acts. The response body and errors are ignored, so the callback
 * is never called on failure.
 */
package app.core;

import kotlin.Unit;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecordCallback implements Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Function1<List<? extends WithdrawalRecord>, Unit> callback;


    public RecordCallback(
            Function1<? super List<? extends WithdrawalRecord>, Unit> callback) {
        // Unchecked cast that narrows the wildcard function type. The value may be null, because
        // refreshWithdrawalRecords passes none.
        this.callback = (Function1<List<? extends WithdrawalRecord>, Unit>) callback;
    }

    @Override
    public void onResponseBody(String body) {
    }

    @Override
    public void onError(ApiError error) {
    }

    @Override
    public void onResult(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2739,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        List success = (List) result;
        // A second proxy check covers the list-typed overload. When it reports support, the list
        // is neither stored nor forwarded.
        if (!PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 2738,
                new Class[]{List.class}, void.class).isSupported) {
            NullChecks.checkNotNullParameter(success, XorUtil.xorStrings("", ""));
            // The list is stored even when no callback is set.
            PreferManager.setRedWithdrawRecordMap(success);
            Function1 function = this.callback;
            if (function != null) {
                function.invoke(success);
            }
        }

    }
}
