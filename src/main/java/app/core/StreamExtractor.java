/*
 * Interface for pulling media from an ExtractorInput into a StreamSink: init takes the sink, read
 * consumes input and may set a target in the PositionHolder, and release, suspend and sniff cover
 * the rest of its lifecycle.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

public interface StreamExtractor {
    void init(StreamSink output);

    void release();

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void suspend(long position, long timeUs);

    boolean sniff(ExtractorInput input) throws IOException;
}
