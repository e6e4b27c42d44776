/*
 * Image target that removes itself from its ImageRequestManager once a resource is ready.
 * onResourceReady posts a message with what set to 1 and this target to a shared main-looper
 * handler. That handler then calls clear on the manager.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RequestTarget<Z> extends ImageTarget<Z> {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            // Messages with any other what code are left unhandled by returning false.
            if (message.what != 1) {
                return false;
            }
            RequestTarget requestTarget = (RequestTarget) message.obj;
            requestTarget.requestManager.clear(requestTarget);
            return true;
        }
    });
    public final ImageRequestManager requestManager;

    public RequestTarget(ImageRequestManager requestManager) {
        super(0);
        this.requestManager = requestManager;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object obj) {
        // Posting defers the clear until after the current resource callback returns, and it
        // always runs on the main thread.
        mainHandler.obtainMessage(1, this).sendToTarget();
    }
}
