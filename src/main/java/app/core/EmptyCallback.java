/*
 * No-op Function0 returning Unit, used as the default dismiss callback so the dialog can invoke it
 * without a null check; a Robust patch under number 5181 may supply another result.
 */
package app.core;

import kotlin.Unit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke() {
        Object[] objArr = new Object[0];
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5181, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return Unit.INSTANCE;
    }

    public EmptyCallback() {
        // Arity 0 for a lambda taking no arguments.
        super(0);
    }
}
