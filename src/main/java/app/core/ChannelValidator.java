/*
 * Checks whether the bytes at a packet's current position form a header that fits a ChannelSpec.
 * The bits above the low 16 must equal the given marker. Below them sit four-bit size, rate and
 * group codes, a three-bit subtype and a reserved bit. Further fields are then read through
 * PacketHeader, and a table-driven checksum closes the header. matches drives the whole check,
 * calls frequencyOf to turn the size code into a count, and hands the decoded value back through a
 * LongHolder.
 */
package app.core;

public final class ChannelValidator {

    /**
     * Maps a four-bit size code to a count. For example, code 4 gives 576 << 2 = 2304 and code 10
     * gives 256 << 2 = 1024. Codes 6 and 7 read a further field through the packet and add one to
     * it. Code 0, or any code outside 1..15, gives -1, which matches rejects.
     */
    public static int frequencyOf(int code, PacketHeader packetHeader) {
        switch (code) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << code - 2;
            case 6:
                return packetHeader.getCountA() + 1;
            case 7:
                return packetHeader.getCountB() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << code - 8;
            default:
                return -1;
        }
    }

    public static boolean matches(PacketHeader packet, ChannelSpec spec, int marker, LongHolder longHolder) {
        // Sampled before the header read, so the checksum loop below starts at the first header
        // byte.
        int start = packet.size;
        long header = packet.readHeader();
        long markerBits = header >>> 16;
        if (markerBits != marker) {
            return false;
        }
        // The marker's low bit decides whether the decoded value is kept as is or scaled by
        // spec.rateLimit.
        boolean variableSize = (markerBits & 1L) == 1L;
        int sizeCode = (int) (header >> 12 & 0xfL);
        int rateCode = (int) (header >> 8 & 0xfL);
        int groupCode = (int) (header >> 4 & 0xfL);
        int subtypeCode = (int) (header >> 1 & 7L);
        boolean reserved = (header & 1L) == 1L;
        // Group codes 0-7 must equal spec.group - 1, so code 1 means group 2. Codes 8-10 are
        // accepted only when spec.group is 2, and codes 11-15 never match.
        boolean groupMatches = groupCode <= 7 ? groupCode == spec.group - 1 : groupCode <= 10 && spec.group == 2;
        // A subtype code of 0 acts as a wildcard.
        boolean subtypeMatches = subtypeCode == 0 || subtypeCode == spec.subtype;
        if (groupMatches && subtypeMatches && !reserved) {
            try {
                // A NumberFormatException from getValue rejects the header. The holder is written
                // before the later checks, so it can hold a value even when false is returned.
                long value = packet.getValue();
                // For a fixed-size header, a value of 3 with rateLimit 4096 stores 12288.
                longHolder.element = variableSize ? value : value * spec.rateLimit;
            } catch (NumberFormatException e) {
                return false;
            }
            int frequency = frequencyOf(sizeCode, packet);
            // The size must be known and no larger than spec.rateLimit. For example, size code 12
            // gives 16384 and is rejected when rateLimit is 4096.
            if (frequency != -1 && frequency <= spec.rateLimit) {
                int targetValue = spec.targetValue;
                boolean rateMatches;
                // Rate code 0 accepts any spec, and codes 1-11 must equal spec.kind. Code 12
                // compares countA * 1000, code 13 countB and code 14 countB * 10 with
                // spec.targetValue, so code 14 with countB 4410 matches 44100. Code 15 always
                // fails.
                if (rateCode != 0) {
                    if (rateCode <= 11) {
                        rateMatches = rateCode == spec.kind;
                    } else if (rateCode == 12) {
                        rateMatches = packet.getCountA() * 1000 == targetValue;
                    } else if (rateCode <= 14) {
                        int countB = packet.getCountB();
                        rateMatches = (rateCode == 14 ? countB * 10 : countB) == targetValue;
                    } else {
                        rateMatches = false;
                    }
                } else {
                    rateMatches = true;
                }
                if (rateMatches) {
                    // countA is the expected checksum, and end is taken after it is read. The loop
                    // therefore covers start up to end - 2 and leaves out the byte at end - 1.
                    int countA = packet.getCountA();
                    int end = packet.size;
                    byte[] bytes = packet.data;
                    int last = end - 1;
                    int version = ByteTables.VERSION;
                    int checksum = 0;
                    // CRC-8 over the header bytes read so far
                    for (int index = start; index < last; index++) {
                        checksum = ByteTables.CRC8_TABLE[checksum ^ bytes[index] & 0xff];
                    }
                    if (countA == checksum) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mutable holder that lets matches return the decoded value alongside its boolean result.
     */
    public static final class LongHolder {
        public long element;
    }
}
