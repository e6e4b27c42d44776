/*
 * Shared zero-argument function that does nothing and returns Unit, used as a default callback
 * such as the withdraw dialog's dismiss action. A supported Robust patch proxy result replaces
 * that Unit.
 */
package app.core;

import kotlin.Unit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallback extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final NoOpUnitCallback INSTANCE = new NoOpUnitCallback();

    public NoOpUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5086, new Class[0], Object.class);
        return proxy.isSupported ? proxy.result : Unit.INSTANCE;
    }
}
