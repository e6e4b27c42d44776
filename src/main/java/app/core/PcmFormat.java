package app.core;

import com.google.android.exoplayer2.Format;

/**
 * Immutable holder of a Format and two long values, all fixed in the constructor.
 */
public final class PcmFormat {

    public final Format sampleRate;

    public final long encoding;

    public final long channels;

    /**
     * The second argument is stored in channels and the third in encoding.
     */
    public PcmFormat(Format format, long j, long j3) {
        this.sampleRate = format;
        this.channels = j;
        this.encoding = j3;
    }
}
