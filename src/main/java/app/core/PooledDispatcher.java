package app.core;

public class PooledDispatcher extends BaseCloseable {
    public final kotlinx.coroutines.scheduling.CoroutineScheduler scheduler;

    public PooledDispatcher(int i, long j, int i2) {
        this.scheduler = new kotlinx.coroutines.scheduling.CoroutineScheduler(i, j, "DefaultDispatcher", i2);
    }

    @Override
    public final void dispatch(FlowContext flowContext, Runnable runnable) {
        CPUCounters cPUCounters;
        cPUCounters = TaskContexts.nonBlockingContext;
        this.scheduler.dispatch(runnable, cPUCounters, false);
    }

    @Override
    public final void dispatchYield(FlowContext flowContext, Runnable runnable) {
        CPUCounters cPUCounters;
        cPUCounters = TaskContexts.nonBlockingContext;
        // The only difference from dispatch is the true flag, which asks the scheduler for tail
        // dispatch.
        this.scheduler.dispatch(runnable, cPUCounters, true);
    }
}
