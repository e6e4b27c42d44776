/*
 * Holds the state of a suspending call that takes the first element of a flow, keeping the
 * predicate, flow and collector across a suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@CoroutineDebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl2 {
    public int label;
    public Function2 predicate;
    public Object result;
    public ValueHolder flow;
    public FirstCollector collector;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so first reads the saved label instead
        // of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return CloseableHelper.first(null, null, this);
    }
}
