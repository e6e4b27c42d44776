package app.core;

import android.os.Handler;
import android.os.Looper;

/** The clock of the running system: its handlers run on the given looper. */
public final class SystemClockSource implements Clock {
    @Override
    public MessageHandler createHandler(Looper looper, Handler.Callback callback) {
        return new MessageHandler(new Handler(looper, callback));
    }
}
