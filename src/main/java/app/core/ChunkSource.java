package app.core;

import java.io.IOException;

public interface ChunkSource {
    void close() throws IOException;

    boolean isReady();

    int readChunk(MediaFormatHolder formatHolder, SampleBuffer buffer, int i);

    int seek(long j);
}
