/*
 * Decides the next step for a withdrawal of a given type at a stage. Some cases go straight to an
 * ad request. A type whose stored WeChat record already matches the resolved amount advances the
 * stage. Otherwise the withdrawal is recorded and the reward dialog is shown.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import java.util.Map;

public final class WithdrawTask implements Runnable {
    public final AnswerFragment fragment;
    public final int type;
    public final int stage;

    public WithdrawTask(AnswerFragment fragment, int type, int stage) {
        this.fragment = fragment;
        this.type = type;
        this.stage = stage;
    }

    @Override
    public final void run() {
        String str = AnswerFragment.rewardAdSourceMain;
        AnswerFragment fragment = this.fragment;
        fragment.getClass();
        int type = this.type;
        // The amount is resolved from the type alone and is compared against stored records below.
        long amount = WithdrawTaskQueue.resolveLongParam(type);
        int stage = this.stage;
        // Type 1 for an ECPM-limited user, and every type other than 1 or 2, skip the record check
        // and post the ad request.
        if (type == 1 && PreferManager.isEcpmLimitUser()) {
            AnswerFragment.postAdRequest(XorUtil.xorStrings("", ""), new RewardDialogCallback(fragment, stage));
        } else if (type != 1 && type != 2) {
            AnswerFragment.postAdRequest(XorUtil.xorStrings("", ""), new RewardDialogCallback(fragment, stage));
        } else {
            Map<String, WxRecordBean> wxWithdrawRecordMap = PreferManager.getWxWithdrawRecordMap();
            // The records are keyed by the type as a string; a missing map or a missing entry
            // counts as not withdrawn.
            WxRecordBean wxRecordBean = wxWithdrawRecordMap != null ? wxWithdrawRecordMap.get(String.valueOf(type)) : null;
            boolean withdrawn = wxRecordBean != null && wxRecordBean.getAmountValue() == amount;
            if (!withdrawn && type == 2) {
                // For type 2 only, a record under the key "-10001" with the same amount also
                // counts.
                WxRecordBean wxRecordBean2 = wxWithdrawRecordMap != null ? wxWithdrawRecordMap.get(String.valueOf(-10001)) : null;
                withdrawn = wxRecordBean2 != null && wxRecordBean2.getAmountValue() == amount;
            }
            if (withdrawn) {
                fragment.advanceStage(stage);
            } else {
                // The withdrawal is recorded before the dialog is shown, and the dialog is passed
                // false.
                WithdrawTaskQueue.recordWithdraw(type, amount);
                fragment.showRewardDialog(stage, amount, false);
            }
        }
    }
}
