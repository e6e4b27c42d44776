package app.core;

import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Hands out a TrackOutput for a pair of int keys, supports flushing, and accepts a SeekSource
 * listener.
 */
public interface StreamSink {
    /**
     * The EMPTY placeholder throws UnsupportedOperationException from each of its three methods.
     */
    StreamSink EMPTY = new StreamSink() {
        @Override
        public final TrackOutput obtain(int i, int i2) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void flush() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void setListener(SeekSource seekSource) {
            throw new UnsupportedOperationException();
        }
    };

    TrackOutput obtain(int i, int i2);

    void flush();

    void setListener(SeekSource seekSource);
}
