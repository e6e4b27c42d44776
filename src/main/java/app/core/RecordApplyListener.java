/*
 * Handles the result of applying a WeChat withdraw record. On success it marks the stored record
 * with status 1 and, on the main thread, reloads the fragment's current page. On failure it shows
 * a refusal toast on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import java.util.LinkedHashMap;

/** The server's answer to a WeChat record's withdrawal: the record is marked withdrawn and the page redrawn. */
public final class RecordApplyListener implements ApplyListener {
    /**
     * Shared by every instance; posting through it moves UI work onto the main thread, whatever
     * thread delivers the result.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final WxWithdrawDialogFragment fragment;
    public final WxRecordBean record;

    public RecordApplyListener(WxWithdrawDialogFragment fragment, WxRecordBean record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void onApplied(long recordId) {
        // Keys are record ids as strings, so the long id is converted before the lookup.
        LinkedHashMap<String, WxRecordBean> records = new LinkedHashMap<>(PreferManager.getWxWithdrawRecordMap());
        WxRecordBean stored = records.get(String.valueOf(recordId));
        // An unknown id saves nothing, yet the page is still reloaded.
        if (stored != null) {
            stored.setStatus(1);
            PreferManager.setWxWithdrawRecordMap(records);
        }
        MAIN.post(() -> {
            // The result may arrive after the fragment has been removed, and skipping in that case
            // keeps the reload away from a fragment with no host.
            if (fragment.isAdded()) {
                WxWithdrawDialogFragment.jumpToPage(fragment, fragment.page);
            }
        });
    }

    @Override
    public void onFail(String message) {
        MAIN.post(() -> ToastUtils.instance.showToast(ResourceUtils.getString(R.string.withdraw_refused)));
    }
}
