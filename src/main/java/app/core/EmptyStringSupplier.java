/*
 * Supplies an empty string through a shared INSTANCE. invoke first asks PatchProxy and returns the
 * hook's result when the call is reported as supported; otherwise it returns the empty string.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    public EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2463, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return "";
    }
}
