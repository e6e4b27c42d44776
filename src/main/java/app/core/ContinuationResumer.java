/*
 * Adapts a cancellable coroutine continuation to a one-argument callback: invoking it with any
 * Throwable, or null, ignores that argument and resumes the continuation normally with Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer extends LambdaBase<Unit> implements Function1<Throwable, Unit> {
    public final CancellableContinuation<Unit> continuation;

    public ContinuationResumer(CancellableContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(final Throwable it) {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
        return unit;
    }
}
