/*
 * Locates and parses Ogg page headers from an ExtractorInput. findNextPage scans for the capture
 * pattern within an optional limit. readPageHeader then reads the fixed 27-byte header and the
 * segment table into the public fields. A 255-byte scratch buffer is reused for both reads, and
 * the lace values and their sum give the page payload size. With quiet set, short reads and bad
 * headers return false instead of throwing.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public long granulePosition;
    public int headerSize;
    public int headerType;
    /**
     * 255 is the largest count the one-byte segment field can hold, so filling the table never
     * exceeds its length.
     */
    public final int[] laceValues = new int[255];
    public int payloadSize;
    public final PacketHeader scratch;
    public int segmentCount;

    public OggPageReader() {
        // A capacity of 255 covers both the 27-byte fixed header and the largest segment table.
        this.scratch = new PacketHeader(255);
    }

    public final boolean findNextPage(ExtractorInput input, long limit) throws IOException {
        boolean found;
        CapacityUtils.checkArgument(input.position == input.getLength());
        PacketHeader packetHeader = this.scratch;
        packetHeader.reset(4);
        while (true) {
            // A limit of -1 means unbounded; otherwise a four-byte window is tried only while
            // position + 4 stays below the limit.
            if (limit == -1 || input.position + 4 < limit) {
                try {
                    // End of input stops the scan, whether it is reported as false or as an
                    // EOFException.
                    found = input.readFully(packetHeader.data, 0, 4, true);
                } catch (EOFException e) {
                    found = false;
                }
                if (!found) {
                    break;
                }
                packetHeader.setPosition(0);
                // "OggS" capture pattern
                if (packetHeader.readUnsignedInt() == 1332176723) {
                    input.peekBufferPosition = 0;
                    return true;
                }
                // With no match, skipFully(1) moves one byte forward before the next four-byte
                // attempt.
                input.skipFully(1);
            } else {
                break;
            }
        }
        // When no page is found, the remaining bytes up to the limit are skipped one at a time
        // before returning false. With a limit of -1, skipping runs to the end of input.
        while ((limit == -1 || input.position < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    public final boolean readPageHeader(ExtractorInput input, boolean quiet) throws IOException {
        // All fields are cleared first, so a failed read leaves zeros rather than values from the
        // previous page.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        PacketHeader packetHeader = this.scratch;
        packetHeader.reset(27);
        boolean fully = false;
        try {
            // With quiet set, EOF becomes a false result; without it, the EOFException propagates.
            fully = input.readFully(packetHeader.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
        }
        // A short read or a wrong capture pattern returns false even when quiet is off.
        if (!fully || packetHeader.readUnsignedInt() != 1332176723) {
            return false;
        }
        int revision = packetHeader.readUnsignedByte();
        // Only revision 0 is accepted; any other revision throws unless quiet is set.
        if (revision != 0) {
            if (!quiet) {
                throw ParserException.createMalformed("unsupported bit stream revision");
            }
            return false;
        }
        this.headerType = packetHeader.readUnsignedByte();
        // 64-bit little-endian granule position
        byte[] data = packetHeader.data;
        int offset0 = packetHeader.position;
        int offset1 = offset0 + 1;
        long granule0 = data[offset0] & 255L;
        int offset2 = offset1 + 1;
        long granule1 = granule0 | ((data[offset1] & 255L) << 8);
        int offset3 = offset2 + 1;
        long granule2 = granule1 | ((data[offset2] & 255L) << 16);
        int offset4 = offset3 + 1;
        long granule3 = granule2 | ((data[offset3] & 255L) << 24);
        int offset5 = offset4 + 1;
        long granule4 = granule3 | ((data[offset4] & 255L) << 32);
        int offset6 = offset5 + 1;
        long granule5 = granule4 | ((data[offset5] & 255L) << 40);
        int offset7 = offset6 + 1;
        long granule6 = granule5 | ((data[offset6] & 255L) << 48);
        packetHeader.position = offset7 + 1;
        // The first byte is the lowest, so bytes 01 02 followed by six zeros give granule 0x0201,
        // or 513.
        this.granulePosition = ((data[offset7] & 255L) << 56) | granule6;
        // These skips pass over header fields this reader does not store, ahead of the segment
        // count byte.
        packetHeader.skipByte();
        packetHeader.skipByte();
        packetHeader.skipByte();
        int pageSegments = packetHeader.readUnsignedByte();
        this.segmentCount = pageSegments;
        // Header size is the 27 fixed bytes plus one lace byte per segment; for example, 3
        // segments give 30.
        this.headerSize = pageSegments + 27;
        // With 0 segments, the table read is empty and payloadSize stays 0.
        packetHeader.reset(pageSegments);
        boolean segmentsRead;
        try {
            segmentsRead = input.readFully(packetHeader.data, 0, this.segmentCount, quiet);
        } catch (EOFException e2) {
            if (!quiet) {
                throw e2;
            }
            segmentsRead = false;
        }
        if (!segmentsRead) {
            return false;
        }
        for (int i = 0; i < this.segmentCount; i++) {
            int laceValue = packetHeader.readUnsignedByte();
            this.laceValues[i] = laceValue;
            // payloadSize is the sum of the lace values; for example, laces 255, 255 and 10 give
            // 520.
            this.payloadSize += laceValue;
        }
        return true;
    }
}
