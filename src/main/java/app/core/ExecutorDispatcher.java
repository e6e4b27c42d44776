package app.core;

/**
 * Singleton dispatcher that hands every block to the default scheduler's inner scheduler, using
 * the default task context. The FlowContext argument is ignored by both methods.
 */
public final class ExecutorDispatcher extends BaseDispatcher {
   public static final ExecutorDispatcher INSTANCE = new ExecutorDispatcher();

   @Override
   public final void dispatch(FlowContext context, Runnable block) {
      // The scheduler and task context are read from static fields on each call rather than stored
      // in this object.
      DefaultScheduler defaultScheduler = SchedulerProvider.defaultScheduler;
      DecoderCounters taskContext = TaskContexts.DEFAULT_CONTEXT;
      DefaultScheduler target = defaultScheduler;
      DecoderCounters targetContext = taskContext;
      Runnable task = block;
      // The false flag marks an ordinary dispatch. dispatchYield differs only in passing true.
      target.scheduler.dispatch(task, targetContext, false);
   }

   @Override
   public final void dispatchYield(FlowContext context, Runnable block) {
      DefaultScheduler defaultScheduler = SchedulerProvider.defaultScheduler;
      DecoderCounters taskContext = TaskContexts.DEFAULT_CONTEXT;
      DefaultScheduler target = defaultScheduler;
      DecoderCounters targetContext = taskContext;
      Runnable task = block;
      target.scheduler.dispatch(task, targetContext, true);
   }
}
