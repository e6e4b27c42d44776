package app.core;

/** Event: a message for the barrage; type 1 is shown on the main screen. */
public final class BarrageMessageEvent {
    public final int type;
    public final String content;

    public BarrageMessageEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
