package app.core;

import java.util.Arrays;

public final class SeekTableReader {

    public static ChannelSpec.SampleIndex readSeekTable(final AtomData atomData) {
        // Skip one byte.
        atomData.skipBytes(1);
        int size = atomData.readBoxSize();
        CapacityUtils.check(size >= 0);
        final long limit = (long) atomData.position + size;
        // Each seek point takes 18 bytes.
        int pointCount = size / 18;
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
            byteOffsets[i] = atomData.readLong(); // sampleOffset.
            timestampUs[i] = sampleNumber;
            count = i + 1;
            // Skip the remaining 2 bytes of the point.
            atomData.skipBytes(2);
        }
        if (count < timestampUs.length) {
            byteOffsets = Arrays.copyOf(byteOffsets, count);
            timestampUs = Arrays.copyOf(timestampUs, count);
        }
        int remaining = (int) (limit - atomData.position);
        atomData.skipBytes(remaining);
        return new ChannelSpec.SampleIndex(timestampUs, byteOffsets);
    }
}
