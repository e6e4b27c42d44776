/*
 * Declares a readable source of chunks that can be closed, seeked and polled for readiness.
 */
package app.core;

import com.google.android.exoplayer2.FormatHolder;

import java.io.IOException;

public interface ChunkSource {
    void close() throws IOException;

    boolean isReady();

    int readChunk(FormatHolder formatHolder, DecoderInputBuffer buffer, int i);

    int seek(long j);
}
