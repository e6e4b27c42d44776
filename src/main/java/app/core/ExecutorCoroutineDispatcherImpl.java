/*
 * Wraps a plain Executor as a coroutine dispatcher with delay support: tasks go to the executor,
 * and delays and timeouts use it when it is a ScheduledExecutorService. When the executor rejects
 * work or cannot schedule, the failure is reported through AdStats.reportFailure with the context
 * and the work is handed to DefaultExecutor or DefaultDelay. close shuts the executor down when it
 * is an ExecutorService; equality and hashing follow the wrapped executor's identity.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorCoroutineDispatcherImpl extends BaseCloseable implements DelayScheduler {
    public final Executor executor;

    public ExecutorCoroutineDispatcherImpl(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.poolFlagMethod;
        // Switch on the cached pool option reflectively when the pool and the method are available
        try {
            ScheduledThreadPoolExecutor pool;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                pool = (ScheduledThreadPoolExecutor) executor;
            } else {
                pool = null;
            }
            // Only a ScheduledThreadPoolExecutor gets the option; any Throwable from the
            // reflective call is swallowed, so construction does not fail on it.
            if (pool != null) {
                Method setter = ReflectionCache.poolFlagMethod;
                if (setter != null) {
                    setter.invoke(pool, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void close() {
        Executor candidate = this.executor;
        if (!(candidate instanceof ExecutorService)) {
            candidate = null;
        }

        ExecutorService executorService = (ExecutorService)candidate;
        if (executorService != null) {
            // shutdown lets already submitted tasks finish but accepts no new ones, so later
            // dispatches are rejected and take the fallback in dispatch.
            executorService.shutdown();
        }

    }

    @Override
    public void dispatch( FlowContext context,  Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            // The rejection becomes the cause of a CancellationException for the report, and the
            // block then still runs on DefaultExecutor.
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            AdStats.reportFailure(context, cancellation);
            DefaultExecutor.INSTANCE.dispatch(context, block);
        }
    }

    public boolean equals( Object other) {
        // Compares executors by reference, matching the identity hash below: two wrappers of one
        // executor are equal.
        return other instanceof ExecutorCoroutineDispatcherImpl && ((ExecutorCoroutineDispatcherImpl)other).executor == this.executor;
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableCont continuation) {
        Executor candidate = this.executor;
        if (!(candidate instanceof ScheduledExecutorService)) {
            candidate = null;
        }

        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)candidate;
        ScheduledFuture scheduleFuture = null;
        if (scheduledExecutorService != null) {
            ResumeTask task = new ResumeTask(this, continuation);
            // The context is read before scheduling so that a rejection can be reported against
            // the continuation's context.
            FlowContext taskContext = continuation.getContext();
            try {
                scheduleFuture = scheduledExecutorService.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                AdStats.reportFailure(taskContext, cancellation);
            }
        }

        if (scheduleFuture != null) {
            // Cancelling the continuation reaches the scheduled future through FutureDisposable;
            // returning here keeps the fallback below from also scheduling.
            continuation.invokeOnCancellation(new FutureDisposable(scheduleFuture));
            return;
        }
        // Reached when the executor cannot schedule or rejected the task, e.g. a plain thread pool
        // or one already shut down.
        DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, FlowContext context) {
        Executor candidate = this.executor;
        if (!(candidate instanceof ScheduledExecutorService)) {
            candidate = null;
        }

        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)candidate;
        ScheduledFuture scheduleFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduleFuture = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                AdStats.reportFailure(context, cancellation);
            }
        }

        // A scheduled future is wrapped as a FutureHandle; otherwise DefaultDelay sets the timeout
        // and supplies the handle.
        return (TimeoutHandle)(scheduleFuture != null ? new FutureHandle(scheduleFuture) : DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context));
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
