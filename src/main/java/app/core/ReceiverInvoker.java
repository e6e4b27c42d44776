package app.core;

import kotlin.Unit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback bound to a LoginFragment that shows that fragment's exit dialog and
 * returns Unit.
 */
public final class ReceiverInvoker extends FunctionAdapter implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ReceiverInvoker(LoginFragment loginFragment) {
        super(0, loginFragment, LoginFragment.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The first patch check, 4453, can replace the whole call and its return value.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4453, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The second check, 4452, can skip only the dialog call, and Unit is still returned.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4452, new Class[0], Void.TYPE).isSupported) {
            LoginFragment.showExitDialog((LoginFragment) this.receiver);
        }
        return Unit.INSTANCE;
    }
}
