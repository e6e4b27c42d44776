/*
 * Reads consecutive ID3 tags at the current input position, decodes only the first and skips past
 * all of them. Scanning uses peeks, so the input can be reset before the final skipFully moves the
 * real read position.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.EOFException;
import java.io.IOException;

public final class MetadataReader {

    /**
     * Ten-byte scratch buffer reused for each tag header.
     */
    public final PacketHeader buffer;

    @Nullable
    public final Metadata readMetadata(ExtractorInput extractorInput, @Nullable Id3Decoder.FramePredicate id3Decoder) throws IOException {
        PacketHeader id3Header = this.buffer;
        Metadata metadata = null;
        int totalSize = 0; // The size of all tags including their headers.
        while (true) {
            try {
                // End of input while peeking a header just ends the scan; a short tag body further
                // down is not caught here and throws.
                extractorInput.peekFully(id3Header.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            id3Header.reset(0);
            if (id3Header.readInt24() != 4801587) {
                // Not an ID3 tag.
                break;
            }
            id3Header.skip(3); // version (2), flags (1)
            // The four size bytes are synchsafe and exclude the header, so a frames size of 1000
            // gives a tag of 1010 bytes.
            int framesSize = id3Header.readSynchSafeInt();
            int tagSize = 10 + framesSize;
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                System.arraycopy(id3Header.data, 0, id3Data, 0, 10);
                extractorInput.peekFully(id3Data, 10, framesSize, false);
                metadata = new Id3Decoder(id3Decoder).decode(id3Data, tagSize);
            } else {
                // Tags after the first are stepped over, not decoded.
                extractorInput.advancePeekPosition(framesSize, false);
            }
            totalSize += tagSize;
        }
        // Peeking consumes nothing, so the peek position is reset and every counted tag byte is
        // skipped, leaving the reader just after the last tag.
        extractorInput.resetPeekPosition();
        extractorInput.skipFully(totalSize, false);
        return metadata;
    }

    public MetadataReader() {
        this.buffer = new PacketHeader(10);
    }
}
