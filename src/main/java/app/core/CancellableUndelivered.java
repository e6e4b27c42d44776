/*
 * Wraps a value together with a handler that is called when the value is never delivered. A
 * successful remove() runs onStart, which passes the value to onUndelivered through
 * CardFactory.reportUndelivered and records any returned exception against the continuation's
 * context.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CancellableUndelivered<E> extends ValueContinuation<E> {
    public final Function1<E, Unit> onUndelivered;

    public CancellableUndelivered(Object obj, PendingContinuation continuation, Function1 function) {
        super(obj, continuation);
        this.onUndelivered = function;
    }

    @Override
    public final void onStart() {
        FlowContext context = this.continuation.getContext();
        UndeliveredException exception = CardFactory.reportUndelivered(this.onUndelivered, this.value, null);
        if (exception != null) {
            AdStats.record(context, exception);
        }
    }

    @Override
    public final boolean remove() {
        if (!super.remove()) {
            return false;
        }
        onStart();
        return true;
    }
}
