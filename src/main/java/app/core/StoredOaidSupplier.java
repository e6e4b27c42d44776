/*
 * Supplies the stored OAID string from PreferManager unless one of two Robust patch-proxy calls
 * supplies a result first.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class StoredOaidSupplier implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2700, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The first proxy's result is returned as a plain Object, while this one is cast to
        // String. The stored value is read only when neither proxy is supported.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2699, new Class[0], String.class);
        return proxy2.isSupported ? (String) proxy2.result : PreferManager.getOaidStr();
    }
}
