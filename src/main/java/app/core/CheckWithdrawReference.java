/*
 * Wraps a LoginFragment as a no-argument Kotlin function. Invoking it shows that fragment's
 * loading dialog, unless a patch registered through the PatchProxy hook handles the call first.
 */
package app.core;

import kotlin.Unit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class CheckWithdrawReference extends FunctionAdapter implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CheckWithdrawReference(LoginFragment loginFragment) {
        // The fragment passed here comes back as this.receiver, and invoke casts it to
        // LoginFragment. Arity 0 matches Function0.
        super(0, loginFragment, LoginFragment.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke() {
        // When a patch supports this entry point, its result is returned as is and the local body
        // is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4455, new Class[0], Object.class);
        if (!proxyResult.isSupported) {
            // A second hook guards only the dialog call, so a patch can replace that step while
            // invoke still returns Unit.
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4454, new Class[0], Void.TYPE);
            if (!proxyResult2.isSupported) {
                LoginFragment.showLoadingDialog((LoginFragment) this.receiver);
            }
            return Unit.INSTANCE;
        }
        return proxyResult.result;
    }

}
