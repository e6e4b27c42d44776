/*
 * Supplies the withdraw-item list for WithdrawDialog's withdrawItems Lazy. It reads the withdraw
 * infos from the app config and returns a new list that holds WithdrawInfoBean.copy of each entry.
 * It returns null when the config has no list, and callers check for that.
 */
package app.core;

import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class WithdrawItemsProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared instance; it holds no state, so every dialog can pass the same one to LazyKt.lazy.
     */
    public static final WithdrawItemsProvider INSTANCE = new WithdrawItemsProvider();

    public WithdrawItemsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4932, new Class[0], Object.class);
        if (bridgeProxy.isSupported) {
            return bridgeProxy.result;
        }
        List list;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4931, new Class[0], List.class);
        if (proxy.isSupported) {
            list = (List) proxy.result;
        } else {
            List<WithdrawInfoBean> withdrawItems = AppConfigManager.getConfig().getWithdrawInfos();
            if (withdrawItems == null) {
                list = null;
            } else {
                // The list is sized to the config list up front, and entries keep their config
                // order.
                List<WithdrawInfoBean> copies = new ArrayList<>(KotlinIterables.sizeOf(withdrawItems));
                for (WithdrawInfoBean withdrawInfoBean : withdrawItems) {
                    copies.add(WithdrawInfoBean.copy(withdrawInfoBean));
                }
                list = copies;
            }
        }
        return list;
    }
}
