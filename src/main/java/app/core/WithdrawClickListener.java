/*
 * Handles a tap on the withdraw button. It drops repeat taps, sends a stats report, hides the
 * guide image and then looks up the stored withdraw records. If a suitable record is found, it
 * opens a reward confirmation dialog for that record's amount; otherwise it shows a toast whose
 * text depends on the withdraw count.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;

/**
 *  统一点击事件
 */
public final class WithdrawClickListener implements View.OnClickListener {

    public final View view;
    /**
     * Picks the toast text when no record qualifies; a value of 1 or less selects the regular tip.
     */
    public final int withdrawCount;
    public final WxWithdrawDialogFragment host;

    public WithdrawClickListener(RadiusTextView view, WxWithdrawDialogFragment host, int withdrawCount) {
        this.view = view;
        this.host = host;
        this.withdrawCount = withdrawCount;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // Example: with the last accepted tap at 1000 ms and this tap at 1250 ms, the gap of 250
        // is not above 300, so the tap is ignored unless the view is Checkable; a tap at 1301 ms
        // goes through.
        long last = ViewUtils.getLastClickTime(view);
        // 300 ms 内的重复点击忽略，Checkable 控件除外
        boolean canClick = (now - last) > 300 || view instanceof Checkable;
        if (!canClick) {
            return;
        }
        // Stored only after a tap is accepted, so ignored taps do not extend the 300 ms window.
        ViewUtils.setLastClickTime(view, now);

        String event;
        event = XorUtil.xorStrings("", "");
        String clickId;
        clickId = XorUtil.xorStrings("", "");
        StatsReportHelper.commonReport(event, clickId, null);

        ((WxWithdrawBinding) host.getBinding()).ivGuide.setVisibility(View.GONE);
        Collection<WxRecordBean> values = PreferManager.getWxWithdrawRecordMap().values();
        for (WxRecordBean value : values) {
            WxRecordBean item = value;
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            Objects.toString(item);
        }

        // 优先取状态为 2 的最新记录
        WxRecordBean pendingRecord = PreferManager.getWxWithdrawRecordMap().values().stream()
                .filter(item -> item.getStatusCode() == 2)
                .filter(item -> WxWithdrawDialogFragment.isSuccessCode(host, item.getRecordId()))
                .max(Comparator.comparingLong(WxRecordBean::getCreateTime)).orElse(null);

        WxRecordBean record = null;
        // The fallback runs only when the host's enable flag is set. It takes the newest record by
        // creation time that passes the host's success-code check and whose status is not 1.
        if (pendingRecord == null) {
            if (host.getEnableFlag()) {
                record = PreferManager.getWxWithdrawRecordMap().values().stream()
                        .filter(item -> WxWithdrawDialogFragment.isSuccessCode(host, item.getRecordId()) && item.getStatusCode() != 1)
                        .max(Comparator.comparingLong(WxRecordBean::getCreateTime)).orElse(null);
            }
        } else {
            record = pendingRecord;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        Objects.toString(record);
        if (record != null) {
            RewardConfirmDialog dialog = RewardConfirmDialog.Companion.newInstance(record.getAmountValue(), true);
            RecordAction r = new RecordAction(host, record);
            // The dismiss callback is bound to both the host fragment and the chosen record.
            dialog.setDismissCallback(r);
            FragmentManager manager = host.getChildFragmentManager();
            // The current time is used as the fragment tag.
            dialog.show(manager, String.valueOf(System.currentTimeMillis()));
        } else {
            WithdrawTips tips = WithdrawTips.INSTANCE;
            ToastUtils toast = ToastUtils.instance;
            if (withdrawCount <= 1) {
                toast.showHtmlToast(tips.getTip());
            } else {
                toast.showHtmlToast(tips.getFixedTip());
            }
        }
    }
}
