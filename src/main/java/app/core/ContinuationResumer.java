package app.core;

import kotlin.jvm.functions.Function1;

public final class ContinuationResumer extends LambdaBase implements Function1<Throwable, VoidResult> {
    public final ContinuationHandle<VoidResult> continuation;

    /**
     * Arity 1 matches Function1.
     */
    public ContinuationResumer(CancellableHandle continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final VoidResult invoke(final Throwable it) {
        // The throwable is ignored, and the continuation always resumes with unit.
        VoidResult unit = VoidResult.INSTANCE;
        this.continuation.resumeWith(unit);
        return unit;
    }
}
