/*
 * Event handed to a dispatcher. For each listener object it calls one of two listener methods,
 * chosen by the type fixed at construction, passing either the playback state or the playback
 * error from the captured PlaybackInfo.
 */
package app.core;

public final class PlayerEventDispatcher implements EventDispatcher.Event {
    public final int type;
    public final PlaybackInfo playbackInfo;

    public PlayerEventDispatcher(PlaybackInfo playbackInfo, int i) {
        this.type = i;
        this.playbackInfo = playbackInfo;
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj).灞酞輀攼嵞漁綬迹(this.playbackInfo.playbackState);
                return;
            // Any type other than 0 delivers the playback error.
            default:
                ((com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj).陟瓠魒踱褢植螉嚜(this.playbackInfo.playbackError);
                return;
        }
    }
}
