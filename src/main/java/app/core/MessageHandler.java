package app.core;

import android.os.Handler;
import android.os.Message;

/** The handler an event dispatcher schedules its one flush message on. */
public final class MessageHandler {
    private final Handler handler;

    public MessageHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isScheduled() {
        return handler.hasMessages(0);
    }

    public Message obtainMessage(int what) {
        return handler.obtainMessage(what);
    }

    public boolean sendMessage(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }
}
