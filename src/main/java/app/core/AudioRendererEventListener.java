/*
 * Declares audio renderer callbacks, each with an empty default body so an implementer overrides
 * only the events it cares about. The nested dispatcher holds an optional handler and listener. It
 * forwards decoder counters by posting a runnable to that handler, so delivery runs on the
 * handler's thread rather than the caller's.
 */
package app.core;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface AudioRendererEventListener {
    default void onAudioEnabled(final DecoderCounters decoderCounters) {
    }

    default void onAudioDecoderInitialized(final long initializedTimestampMs, final long initializationDurationMs, final String decoderName) {
    }

    default void onAudioInputFormatChanged(final com.google.android.exoplayer2.Oooo000 format, @Nullable final DecoderReuseEvaluation evaluation) {
    }

    default void onAudioPositionAdvancing(final long playoutStartSystemTimeMs) {
    }

    /**
     * Reports an underrun with the buffer size, its length in milliseconds and the time since the
     * sink was last fed.
     */
    default void onAudioUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
    }

    default void onAudioDecoderReleased(final String decoderName) {
    }

    default void onAudioDisabled(final DecoderCounters decoderCounters) {
    }

    default void onAudioCodecError(final Exception audioCodecError) {
    }

    default void onAudioSinkError(final Exception audioSinkError) {
    }

    default void onSkipSilenceEnabledChanged(final boolean skipSilenceEnabled) {
    }

    final class EventDispatcher {
        @Nullable
        public final Handler handler;
        @Nullable
        public final AudioRendererEventListener listener;

        /**
         * The listener argument has type SimpleExoPlayer.OooO00o but is stored in the
         * AudioRendererEventListener field, so that type must implement this interface.
         */
        public EventDispatcher(@Nullable final Handler handler, @Nullable final SimpleExoPlayer.OooO00o listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public final void dispatchCounters(final DecoderCounters counters) {
            synchronized (counters) {
            }
            // Reads the field once and then uses that same reference for both the null check and
            // the post.
            final Handler handler = this.handler;
            // With no handler the counters are dropped silently; nothing is invoked on the
            // caller's thread instead.
            if (handler != null) {
                handler.post(new EventRunnable(9, this, counters));
            }
        }
    }
}
