/*
 * Lazy initializer for the withdraw dialog's record adapter: each invoke builds a fresh
 * WxRecordItemBinder unless a Robust patch supplies one, and the surrounding Lazy keeps the first
 * result so a fragment shares one adapter.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class RecordAdapterProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RecordAdapterProvider INSTANCE = new RecordAdapterProvider();

    @Override
    public final Object invoke() {
        Object[] objArr = new Object[0];
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5180, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5179, new Class[0], WxRecordItemBinder.class);
        // The typed patch, 5179, is consulted only after the generic bridge patch, 5180, declined.
        return typedResult.isSupported ? (WxRecordItemBinder) typedResult.result : new WxRecordItemBinder();
    }

    public RecordAdapterProvider() {
        super(0);
    }
}
