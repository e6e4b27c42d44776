/*
 * Singleton that builds withdrawal tip strings. Every method first offers its call to the
 * PatchProxy hook and returns the patch's result when the patch supports it. getTip defers to
 * getFixedTip, and buildRedWithdrawTip derives a shortfall amount from three PreferManager values.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

public final class WithdrawTips {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Single shared instance. The class keeps no per-instance state.
     */
    public static final WithdrawTips INSTANCE = new WithdrawTips();

    public final String getTip() {
          PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3662, new Class[0], String.class);
        if (!proxyResult.isSupported) {
            // getTip routes through getFixedTip, so a patch on either method takes effect.
            return this.getFixedTip();
        }
        return (String) proxyResult.result;
    }

    public final String checkWithdrawConfig() {
         PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3663, new Class[0], String.class);
        if (!proxyResult.isSupported) {
            PreferManager.getCurUserStage();
            AppConfig config = AppConfigManager.getConfig();
            if (config != null) {
                List<WithdrawInfoBean> list = config.getWithdrawInfos();
                if (list != null) {
                    Iterator<WithdrawInfoBean> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        WithdrawInfoBean bean = iterator.next();
                    }
                }
            }
            return "";
        }
        return (String) proxyResult.result;
    }

    public final String getFixedTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3661, new Class[0], String.class);
        if (!proxyResult.isSupported) {
            return XorUtil.xorStrings("", "");
        }
        return (String) proxyResult.result;
    }

    public final String buildRedWithdrawTip() {
         PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3664, new Class[0], String.class);
        if (!proxyResult.isSupported) {
            String title = "";
            // This evaluates as amount*100/ratio, minus the balloon amount. For example, amount 6,
            // ratio 200 and balance 1 give 600/200 - 1 = 2.
            double needRed = PreferManager.getCurUserRedWithdrawTipAmount() * 100 / PreferManager.getCurUserRedWithdrawRatio() - PreferManager.getAmountBalloon();
            // A zero or negative shortfall leaves the title empty.
            if (needRed > 0.0){
                // Math.ceil rounds a fractional shortfall up, so 1.2 becomes 2. The number is
                // formatted by AmountFormatter and placed between two XorUtil pieces.
                title = XorUtil.xorStrings("", "") + AmountFormatter.formatLong((long) Math.ceil(needRed)) + XorUtil.xorStrings("", "");
            }

            return title;
        }
        return (String) proxyResult.result;
    }

}
