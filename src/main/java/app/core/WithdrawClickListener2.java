/*
 * Handles a click on a withdraw view. After a double-click guard, it works out whether a pending
 * withdrawal record or an affordable withdrawal exists. If neither exists, it exits the dialog
 * directly; otherwise it shows a confirmation AlertDialog. Before each step it asks PatchProxy
 * whether a patch handles that step, and a supported patch either ends the click or supplies the
 * state or message. The confirm button receives the computed state and the cancel button the
 * controller.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public final class WithdrawClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final DialogController fragment;

    @Override
    public final void onClick(View clickedView) {
        // A supported patch for the whole click handler ends the click here.
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4990, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long curT = System.currentTimeMillis();
        View view = this.view;
        // Clicks within 300 ms of the last recorded click on this view are ignored, except on
        // Checkable views. For example, a last click at 1000 and a current time of 1250 give 250,
        // so the click is dropped.
        if (curT - ViewUtils.getLastClickTime(view) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        // The time is recorded before the patch checks below, so a click that a patch ends still
        // restarts the 300 ms window.
        ViewUtils.setLastClickTime(view, curT);
        DialogController fragment = this.fragment;
        // Two further patch points, one static and one on the controller, can each end the click
        // before any state is computed.
        if (PatchProxy.proxy(new Object[]{fragment}, null, DialogController.changeQuickRedirect, true, 4978, new Class[]{DialogController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], fragment, DialogController.changeQuickRedirect, false, 4970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checks for a pending withdrawal record and for a withdrawal the user can still make
        DialogController.WithdrawState state;
        PatchProxyResult stateProxy = PatchProxy.proxy(new Object[0], fragment, DialogController.changeQuickRedirect, false, 4971, new Class[0], DialogController.WithdrawState.class);
        if (stateProxy.isSupported) {
            state = (DialogController.WithdrawState) stateProxy.result;
        } else {
            boolean hasPendingRecord = false;
            // A record counts as pending when its status is 2 and its times value is at most 1;
            // the first match stops the scan.
            Iterable<WxRecordBean> records = (Iterable) PreferManager.getWxWithdrawRecordMap().values();
            for (WxRecordBean record : records) {
                if (record.getStatus() == 2 && record.getTimes() <= 1) {
                    hasPendingRecord = true;
                    break;
                }
            }
            int stage = UserStageUtils.toStageLevel(PreferManager.getCurUserStage());
            boolean hasAvailableWithdraw = false;
            AppConfig config = AppConfigHolder.getConfig();
            // A missing config or withdraw list leaves hasAvailableWithdraw false.
            if (config != null) {
                List<WithdrawInfoBean> list = config.getWithdrawList();
                if (list != null) {
                    for (WithdrawInfoBean info : list) {
                        // An entry qualifies only if it is enabled and the user's stage level
                        // reaches its minimum stage. In addition, its ratio times the balloon
                        // balance, truncated to a long, must convert to at least 0.1.
                        if (info.isEnabled() && stage >= info.getMinStage()) {
                            double balance = PreferManager.getAmountBalloon();
                            if (AmountUtils.toAmount((long) (info.getRatio() * balance)) >= 0.1) {
                                hasAvailableWithdraw = true;
                                break;
                            }
                        }
                    }
                }
            }
            state = new DialogController.WithdrawState(hasPendingRecord, hasAvailableWithdraw);
        }
        boolean hasPendingRecord = state.hasPendingRecord;
        boolean hasAvailableWithdraw = state.hasAvailableWithdraw;
        // With nothing pending and nothing available, the controller exits without showing a
        // dialog.
        if (!hasPendingRecord && !hasAvailableWithdraw) {
            fragment.exitDirectly();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext())
                .setTitle(ResUtils.getString(2131821026));
        String message;
        PatchProxyResult messageProxy = PatchProxy.proxy(new Object[]{state}, fragment, DialogController.changeQuickRedirect, false, 4972, new Class[]{DialogController.WithdrawState.class}, String.class);
        if (messageProxy.isSupported) {
            message = (String) messageProxy.result;
        } else {
            boolean pending = state.hasPendingRecord;
            // The message depends on which flags are set: both, pending only, available only, or
            // neither.
            message = pending && hasAvailableWithdraw
                    ? XorUtil.xorStrings("", "")
                    : pending
                    ? XorUtil.xorStrings("", "")
                    : hasAvailableWithdraw
                    ? XorUtil.xorStrings("", "")
                    : XorUtil.xorStrings("", "");
        }
        builder.setMessage(message).setPositiveButton(2131820752, new WithdrawDialogConfirmListener(fragment, state))
                .setNegativeButton(2131820835, new WithdrawDialogCancelListener(fragment)).show();
    }

    public WithdrawClickListener2(TextView view, DialogController fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
