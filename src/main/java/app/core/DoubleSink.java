/*
 * A one-argument Kotlin lambda that takes a Number, reads its double value and discards it, then
 * returns Unit. RobCashDialog uses the shared INSTANCE as the default onGenerate callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class DoubleSink extends Lambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final DoubleSink INSTANCE = new DoubleSink();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Robust PatchProxy checkpoint: when a hot patch is registered in changeQuickRedirect and
        // reports isSupported, its result replaces the whole body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4963,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        ((Number) o).doubleValue();
        return Unit.INSTANCE;
    }

    public DoubleSink() {
        super(1);
    }
}
