/*
 * Dispatchable event that reports the repeat mode captured at construction to a player listener;
 * any other argument type fails the cast.
 */
package app.core;

public final class RepeatModeListener implements EventDispatcher.Event {
    public final int repeatMode;

    public RepeatModeListener(int i) {
        this.repeatMode = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.Player.Listener) obj).onRepeatModeChanged(this.repeatMode);
    }
}
