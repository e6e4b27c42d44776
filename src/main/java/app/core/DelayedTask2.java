package app.core;

public abstract class DelayedTask2 implements Runnable {
    public long delayMillis;
    public Dispatcher dispatcher;

    public DelayedTask2(long delayMillis, Dispatcher dispatcher) {
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }

    public DelayedTask2() {
        this(0L, Dispatchers.DEFAULT);
    }
}
