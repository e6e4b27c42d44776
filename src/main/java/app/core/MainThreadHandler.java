/*
 * Lazily provides one shared instance whose constructor creates a Handler on the main looper. The
 * Handler's callback consumes only messages whose what is 0, reading a MessageToken from
 * message.obj while holding lock.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class MainThreadHandler {
    public static MainThreadHandler instance;
    @NonNull
    public final Object lock = new Object();

    public static final class MessageToken {
    }

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NonNull Message message) {
                // Returning false for other codes lets the Handler pass the message on to its own
                // handleMessage.
                if (message.what != 0) {
                    return false;
                }
                MessageToken messageToken = (MessageToken) message.obj;
                synchronized (MainThreadHandler.this.lock) {
                    if (messageToken != null) {
                        return true;
                    }
                    throw null;
                }
            }
        });
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }
}
