package app.core;

import android.os.Handler;
import android.os.Looper;

/** Makes the handlers an event dispatcher posts its flushes through. */
public interface Clock {
    MessageHandler createHandler(Looper looper, Handler.Callback callback);
}
