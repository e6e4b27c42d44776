/*
 * Shared no-argument function that does nothing and returns Unit, used to fill a default callback
 * slot.
 */
package app.core;

import kotlin.Unit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class NoOpProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    public NoOpProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5044, new Class[0], Object.class);
        // A supported patch's result replaces Unit; otherwise no work is done, so invoking it any
        // number of times is harmless.
        return proxy.isSupported ? proxy.result : Unit.INSTANCE;
    }
}
