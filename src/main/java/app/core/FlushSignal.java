/*
 * Marks the flush done and wakes every thread waiting on this object.
 */
package app.core;

public final class FlushSignal {
    public boolean done;

    public final synchronized void flush() {
        this.done = true;
        notifyAll();
    }
}
