/*
 * Keeps the suspended state of a shared flow's collect call (the collector, slot, job and flow) so
 * that collection can resume where it stopped.
 */
package app.core;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {373, 380, 383}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation extends ContinuationImpl2 {
    public Emitter collector;
    public Object result;
    public FlowSlot slot;
    public final MutableSharedFlow<Object> this$0;
    public JobHandle collectorJob;
    public int label;
    public MutableSharedFlow flow;

    public SharedFlowCollectContinuation(MutableSharedFlow<Object> mutableSharedFlow, Continuation<? super SharedFlowCollectContinuation> continuation) {
        super(continuation);
        this.this$0 = mutableSharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming re-enters collectSuspendImpl with a null collector, passing this object as the
        // continuation. COROUTINE_SUSPENDED is returned whatever that call produces.
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        MutableSharedFlow.collectSuspendImpl(this.this$0, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
