/*
 * Receives MediaCodec frame-rendered events and forwards them to the MediaRenderer behind the
 * callback token. Below API 30 it hands the timestamp to the callback's handler. From API 30 on it
 * updates the renderer directly, but only while the token is still the renderer's current holder.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {

    public final CodecAdapter.CodecCallback listenerToken;
    public final FrameRenderer renderer;

    public FrameRenderListener(FrameRenderer frameRenderer, CodecAdapter.CodecCallback callback) {
        this.renderer = frameRenderer;
        this.listenerToken = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        this.renderer.getClass();

        // The token must be a MediaRenderer.FrameRenderedCallback; any other CodecCallback makes
        // this cast throw ClassCastException.
        MediaRenderer.FrameRenderedCallback callback = (MediaRenderer.FrameRenderedCallback) this.listenerToken;
        callback.getClass();
        if (AudioConstants.SDK_INT < 30) {
            // Below API 30 the timestamp is split into two ints and posted through the handler.
            Handler handler = callback.handler;
            // A long does not fit in one message argument, so the high 32 bits go in arg1 and the
            // low 32 bits in arg2; for example 0x100000005 gives arg1 1 and arg2 5. Posting at the
            // front puts it ahead of pending messages.
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            MediaRenderer mediaRenderer = callback.renderer;
            // Events from a stale callback, after the renderer has switched to another holder, are
            // dropped.
            if (callback == mediaRenderer.currentHolder) {
                // A timestamp of Long.MAX_VALUE only sets endOfStream and skips all frame
                // processing.
                if (presentationTimeUs == Long.MAX_VALUE) {
                    mediaRenderer.endOfStream = true;
                    return;
                }
                try {
                    mediaRenderer.updateClock(presentationTimeUs);
                    mediaRenderer.flushPending();
                    mediaRenderer.renderer.getClass();
                    mediaRenderer.startNextFrame();
                    mediaRenderer.processFrame(presentationTimeUs);
                } catch (com.google.android.exoplayer2.ExoPlaybackException e) {
                    // The playback error is stored on the renderer instead of being thrown back
                    // into the codec's callback.
                    mediaRenderer.pendingException = e;
                }
            }
        }
    }
}
