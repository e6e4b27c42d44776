/*
 * Wraps a task so that the thread running it first sets its own priority to 10 and then runs the
 * task on that same thread.
 */
package app.core;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // background thread priority
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
