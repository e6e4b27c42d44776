/*
 * Zero-argument function reference bound to a LoginFragment receiver; invoking it shows that
 * fragment's loading dialog and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class RefreshFunction extends AdaptedFunctionReference implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final Object invoke() {
        // A supported patch proxy replaces the whole call, and its result is returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4457, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // A second proxy check can skip only the dialog; Unit is still returned.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4456, new Class[0], Void.TYPE).isSupported) {
            LoginFragment.showLoadingDialog((LoginFragment) this.receiver);
        }
        return Unit.INSTANCE;
    }

    public RefreshFunction(Object obj) {
        super(0, obj, LoginFragment.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }
}
