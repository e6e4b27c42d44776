package app.core;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class DelayedTask2 implements Runnable {
    public long delayMillis;
    public TaskContext dispatcher;

    public DelayedTask2(long delayMillis, TaskContext dispatcher) {
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }

    public DelayedTask2() {
        this(0L, TasksKt.NonBlockingContext);
    }
}
