/*
 * A Kotlin no-argument callback that starts a withdrawal for one record of the owning dialog. It
 * picks a label from the record status, sends a stats report, and then calls the withdrawal API
 * with a listener bound to the same fragment and record. At each of its four layers it first asks
 * PatchProxy whether a redirect handles the call, and runs the local body only when none does.
 */
package app.core;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordAction extends LambdaBase implements Function0 {
    /**
     * The redirect hook that every PatchProxy check in invoke consults.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WxWithdrawDialogFragment owner;
    public final WxRecordBean record;

    public RecordAction(WxWithdrawDialogFragment wxWithdrawDialogFragment, WxRecordBean wxRecordBean) {
        super(0);
        this.owner = wxWithdrawDialogFragment;
        this.record = wxRecordBean;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When this check is supported, its result is returned as is and none of the work below
        // runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5178, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5177, new Class[0], void.class).isSupported) {
            WxWithdrawDialogFragment fragment = this.owner;
            WxRecordBean bean = this.record;
            if (!PatchProxy.proxy(new Object[]{fragment, bean}, null, WxWithdrawDialogFragment.changeQuickRedirect, true, 5163,
                    new Class[]{WxWithdrawDialogFragment.class, WxRecordBean.class}, void.class).isSupported) {
                if (!PatchProxy.proxy(new Object[]{bean}, fragment, WxWithdrawDialogFragment.changeQuickRedirect, false, 5155,
                        new Class[]{WxRecordBean.class}, void.class).isSupported) {
                    String label;
                    // Status 1 takes one label branch, statuses 2 and -10001 share the other, and
                    // any other status gets the empty label. The chosen label goes to both the
                    // stats report and the withdrawal request.
                    if (bean.getStatus() == 1) {
                        label = XorUtil.xorStrings("", "");
                    } else if (bean.getStatus() != 2 && bean.getStatus() != -10001) {
                        label = "";
                    } else {
                        label = XorUtil.xorStrings("", "");
                    }
                    StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), label);
                    WithdrawalApi.INSTANCE.applyWithdraw(bean.getRecordId(), label, new RecordApplyListener(fragment, bean));
                }
            }
        }
        // Unit is returned on every path except the first redirect, which supplies its own result.
        return Unit.INSTANCE;
    }
}
