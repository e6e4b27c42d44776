/*
 * Parses a FLAC seek table block from a ParsableByteArray into a FlacStreamMetadata.SeekTable. It
 * reads 18-byte seek points until the declared length runs out or a -1 placeholder appears, and
 * leaves the read position just past the declared block length.
 */
package app.core;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Arrays;

public final class SeekTableReader {

    public static FlacStreamMetadata.SeekTable readSeekTable(final ParsableByteArray atomData) {
        // Skip one byte.
        atomData.skipBytes(1);
        // 24-bit length of the block body in bytes; the end position is computed from it before
        // any point is read.
        int size = atomData.readUnsignedInt24();
        CapacityUtils.check(size >= 0);
        final long limit = (long) atomData.getPosition() + size;
        // Each seek point takes 18 bytes.
        int pointCount = size / 18;
        // Capacity starts at no more than 32 and doubles when full, capped at pointCount: for 100
        // points it goes 32, 64, then 100.
        long[] timestampUs = new long[Math.min(pointCount, 32)];
        long[] byteOffsets = new long[timestampUs.length];
        int count = 0;
        for (int i = 0; i < pointCount; i++) {
            long sampleNumber = atomData.readLong();
            // A value of -1 ends the table.
            if (sampleNumber == -1L) {
                break;
            }
            if (i == timestampUs.length) {
                int newLength = (int) Math.min(pointCount, 2L * i);
                timestampUs = Arrays.copyOf(timestampUs, newLength);
                byteOffsets = Arrays.copyOf(byteOffsets, newLength);
            }
            // The 8-byte sample number was already read, so the 8-byte offset comes next, then 2
            // bytes remain per point.
            byteOffsets[i] = atomData.readLong(); // sampleOffset.
            // The raw sample number, not a converted time, is stored in timestampUs.
            timestampUs[i] = sampleNumber;
            count = i + 1;
            // Skip the remaining 2 bytes of the point.
            atomData.skipBytes(2);
        }
        // Trims to the points actually read, e.g. a -1 at the third point leaves count 2.
        if (count < timestampUs.length) {
            byteOffsets = Arrays.copyOf(byteOffsets, count);
            timestampUs = Arrays.copyOf(timestampUs, count);
        }
        // Skips whatever the loop left unread: the rest after a -1, or spare bytes past the last
        // whole point (size 40 gives two points and 4 spare bytes).
        int remaining = (int) (limit - atomData.getPosition());
        atomData.skipBytes(remaining);
        return new FlacStreamMetadata.SeekTable(timestampUs, byteOffsets);
    }
}
