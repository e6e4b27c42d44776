package app.core;

import java.io.IOException;

/**
 * Both sniff and read can throw IOException from the input.
 */
public interface StreamExtractor {
    void init(StreamSink output);

    void release();

    int read(StreamInput input, SeekPosition seekPosition) throws IOException;

    void suspend(long position, long timeUs);

    boolean sniff(StreamInput input) throws IOException;
}
