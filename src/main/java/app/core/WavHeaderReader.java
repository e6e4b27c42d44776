/*
 * Decides by peeking, without consuming input, whether a stream starts with an 8-byte chunk header
 * whose id equals one fixed constant, followed by a 4-byte form type equal to a second constant.
 * One 8-byte scratch buffer is reused for both reads, and ChunkHeader parses its id big-endian and
 * its size as an unsigned little-endian 32-bit value.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import android.util.Log;

import java.io.IOException;

public final class WavHeaderReader {
    public static boolean isWavFile( ExtractorInput input) throws IOException {
        ParsableByteArray packetHeader = new ParsableByteArray(8);
        ChunkHeader chunkHeader = ChunkHeader.readChunkHeader(input, (ParsableByteArray) packetHeader);

        if (chunkHeader.id != 1380533830) {
            return false;
        }

        // The peek position already sits after the 8 header bytes, so these 4 bytes are the form
        // type. With allowEndOfInput false, a short stream throws instead of returning.
        input.peekFully(packetHeader.getData(), 0, 4, false);
        // The buffer is reused, so its read position must go back to 0 before readInt.
        packetHeader.setPosition(0);
        int formType = packetHeader.readInt();

        if (formType != 1463899717) {
            String msg = "Unsupported form type: " + formType;
            Log.e("WavHeaderReader", msg);
            return false;
        } else {
            return true;
        }
    }

    public static final class ChunkHeader {
        public final int id;
        public final long size;

        public  ChunkHeader( int id,  long size) {
            this.id = id;
            this.size = size;
        }

        public static ChunkHeader readChunkHeader( ExtractorInput input, ParsableByteArray scratch) throws IOException {

            input.peekFully(scratch.getData(), 0, 8, false);
            scratch.setPosition(0);
            int chunkId = scratch.readInt();
            // The size is unsigned and kept in a long; bytes FF FF FF FF give 4294967295 rather
            // than -1.
            long chunkSize = scratch.readLittleEndianUnsignedInt();
            return new ChunkHeader(chunkId, chunkSize);
        }
    }
}
