/*
 * Supports seeking in a stream of frames that each start with a two-byte marker. The constructor
 * passes BaseSeeker a sync scanner, the first-frame and data-end positions from ChannelSpec, an
 * estimated frame size and max(6, maxSize). SeekScanner.seek finds the sync value at the current
 * position and again after skipping that many bytes, then compares both values with the target.
 * findSync scans byte by byte until ChannelValidator accepts a header.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class SeekBoundary extends BaseSeeker {
    public SeekBoundary(ChannelSpec channelSpec, int i, long j, long j2) {
        super(new StreamReader2(Objects.requireNonNull(channelSpec)), new SeekScanner(channelSpec, i), channelSpec.firstFrame(), channelSpec.dataEnd, j, j2, estimatedFrameSize(channelSpec), Math.max(6, channelSpec.maxSize));
    }

    private static long estimatedFrameSize(ChannelSpec channelSpec) {
        long size;
        long padding;
        // Averaged case: an averageSize of 1000 and a maxSize of 3000 give (1000+3000)/2+1 = 2001.
        if (channelSpec.averageSize > 0) {
            size = ((long) channelSpec.averageSize + channelSpec.maxSize) / 2L;
            padding = 1L;
        } else {
            int i = channelSpec.block;
            int i2 = channelSpec.sampleRate;
            // Fallback case: unless block equals a positive sampleRate, 4096 is used, so 2
            // channels at depth 16 give 4096*2*16/8+64 = 16448. The long literal keeps the product
            // in long.
            size = (i2 == i && i2 > 0 ? i2 : 4096L) * channelSpec.channels * channelSpec.depth / 8L;
            padding = 64L;
        }
        return size + padding;
    }

    public static final class SeekScanner implements BaseSeeker.SeekMap {
        public final ChannelSpec channelSpec;
        public final int frameStartMarker;
        public final ChannelValidator.LongHolder valueHolder;

        public SeekScanner(ChannelSpec channelSpec, int i) {
            this.channelSpec = channelSpec;
            this.frameStartMarker = i;
            this.valueHolder = new ChannelValidator.LongHolder();
        }

        @Override
        public final BaseSeeker.SeekResult seek(ExtractorInput extractorInput, long j) throws IOException {
            long targetPosition = extractorInput.peekPosition;
            long findSync = findSync(extractorInput);
            long position = extractorInput.getPosition();
            // Skipping at least 6 bytes makes the second scan start beyond the point where the
            // first one stopped.
            extractorInput.skipFully(Math.max(6, this.channelSpec.maxSize), false);
            long j2 = findSync(extractorInput);
            long position2 = extractorInput.getPosition();
            // Example with sync values 100 and 250: a target of 180 gives an exact result at the
            // first position; 300 gives code -2 with the second value; 50 gives -1 with the first
            // value and the peek position read on entry.
            if (findSync <= j && j2 > j) {
                return BaseSeeker.SeekResult.exact(position);
            } else if (j2 <= j) {
                return new BaseSeeker.SeekResult(-2, j2, position2);
            } else {
                return new BaseSeeker.SeekResult(-1, findSync, targetPosition);
            }
        }

        public final long findSync(ExtractorInput extractorInput) throws IOException {
            long streamLength;
            while (true) {
                long position = extractorInput.getPosition();
                streamLength = extractorInput.streamLength;
                // The loop stops once 6 or fewer bytes remain before streamLength.
                if (position >= streamLength - 6L) {
                    break;
                }
                long startPosition = extractorInput.getPosition();
                byte[] bytes = new byte[2];
                extractorInput.readFully(bytes, 0, 2, false);
                // Masking avoids sign extension, so the bytes 0x12 and 0x34 form 4660.
                int marker = (bytes[0] & 255) << 8 | bytes[1] & 255;
                boolean found;
                if (marker == this.frameStartMarker) {
                    PacketHeader packetHeader = new PacketHeader(16);
                    System.arraycopy(bytes, 0, packetHeader.data, 0, 2);
                    byte[] data = packetHeader.data;
                    int total;
                    int count;
                    // Peek up to 14 more header bytes, stopping at end of input
                    for (total = 0; total < 14; total += count) {
                        count = extractorInput.peek(data, 2 + total, 14 - total);
                        // A return of -1 means end of input, and the header then holds fewer
                        // bytes.
                        if (count == -1) {
                            break;
                        }
                    }
                    packetHeader.setLimit(total);
                    extractorInput.peekBufferPosition = 0;
                    // Both branches reset the peek buffer and skip by startPosition minus
                    // peekPosition before the check, so a match and a mismatch leave the input
                    // alike.
                    extractorInput.skipFully((int) (startPosition - extractorInput.peekPosition), false);
                    found = ChannelValidator.matches(packetHeader, this.channelSpec, this.frameStartMarker, this.valueHolder);
                } else {
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.skipFully((int) (startPosition - extractorInput.peekPosition), false);
                    found = false;
                }
                if (found) {
                    break;
                }
                // With no match here, the scan advances a single byte so that every offset gets
                // tried.
                extractorInput.skipFully(1, false);
            }
            // Even a match this close to the end is dropped: the rest of the input is skipped and
            // dataEnd is returned.
            if (extractorInput.getPosition() >= streamLength - 6L) {
                extractorInput.skipFully((int) (streamLength - extractorInput.getPosition()), false);
                return this.channelSpec.dataEnd;
            }
            // valueHolder was passed to ChannelValidator.matches for the accepted header and is
            // read back here.
            return this.valueHolder.value;
        }
    }
}
