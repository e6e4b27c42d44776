/*
 * Runnable that, when run, reports an audio underrun to the holder's listener with the id and
 * delay fixed at construction.
 */
package app.core;

public final class ScheduledCall implements Runnable {
    public final int id;
    public final PlayerEventListener.ListenerHolder owner;

    public ScheduledCall(int id, long delay, PlayerEventListener.ListenerHolder listenerHolder) {
        this.owner = listenerHolder;
        this.id = id;
        this.delay = delay;
    }

    @Override
    public final void run() {
        PlayerEventListener.ListenerHolder listenerHolder = this.owner;
        int i = AudioConstants.DEFAULT_VALUE;
        listenerHolder.listener.onAudioUnderrun(this.id, this.delay);
    }

    public final long delay;
}
