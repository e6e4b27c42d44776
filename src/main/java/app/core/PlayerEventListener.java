package app.core;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Listener for video playback events from ExoPlayer, covering decoder setup and release, format
 * and size changes, dropped and skipped frames, codec errors and the first rendered frame. Every
 * method has an empty default, so an implementer overrides only the events it needs.
 * ListenerHolder pairs a listener with a Handler.
 */
public interface PlayerEventListener {

    default void onVideoEnabled(DecoderCounters counters) {
    }

    default void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation reuseInfo) {
    }

    default void onDroppedFrames(int count, long elapsedMs) {
    }

    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onVideoCodecError(Exception exc) {
    }

    default void onFramesSkipped(int count, long elapsedMs) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName) {
    }

    /**
     * The output parameter is typed as Object, so the interface doesn't fix the kind of render
     * target that is reported.
     */
    default void onRenderedFirstFrame(long renderTimeMs, Object output) {
    }

    /**
     * Immutable pairing: both fields are final and either may be null.
     */
    final class ListenerHolder {
        @Nullable
        public final Handler handler;
        @Nullable
        public final PlayerEventListener listener;

        public ListenerHolder(@Nullable Handler handler, @Nullable PlayerEventListener componentListener) {
            this.handler = handler;
            this.listener = componentListener;
        }
    }
}
