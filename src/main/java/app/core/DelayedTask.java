/*
 * Runnable that captures an index, a timestamp and a listener holder. When run, it passes the
 * index and timestamp to the holder's listener.onDroppedFrames.
 */
package app.core;

public final class DelayedTask implements Runnable {
    public final long timestamp;
    public final PlayerEventListener.ListenerHolder owner;
    public final int index;

    public DelayedTask(int index, long timestamp, PlayerEventListener.ListenerHolder owner) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerEventListener.ListenerHolder holder = this.owner;
        int sdkInt = AudioConstants.SDK_INT;
        holder.listener.onDroppedFrames(this.index, this.timestamp);
    }
}
