/*
 * A Runnable that carries a delay in milliseconds and a coroutine TaskContext; the no-argument
 * constructor sets zero delay and the non-blocking context.
 */
package app.core;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class SchedulerTask implements Runnable {
    public long delayMillis;
    public TaskContext dispatcher;

    public SchedulerTask(long delayMillis, TaskContext dispatcher) {
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }

    public SchedulerTask() {
        this(0L, TasksKt.NonBlockingContext);
    }
}
