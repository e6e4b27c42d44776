/*
 * Shared RxJava consumer singleton for subscriptions whose emitted value is not used; a supported
 * patch intercepts the call first.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/* Consumer that accepts a response and does nothing with it. */
public final class IgnoreConsumer<T> implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final IgnoreConsumer INSTANCE = new IgnoreConsumer<>();

    @Override
    public final void accept(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4747, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast to ApiResponse throws ClassCastException for any other non-null value; null
        // passes.
        ApiResponse task = (ApiResponse) o;
    }
}
