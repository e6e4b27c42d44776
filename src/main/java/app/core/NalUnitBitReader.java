/*
 * Reads bits, most significant first, from buffer starting at bytePos and stopping at limit.
 * Emulation prevention bytes are skipped, so callers see the payload without them. bytePos and
 * bitPos are the state shared by every read, skip and check, and each move ends with
 * validatePosition. Exp-Golomb codes are built on readBit and readBits, while canRead and
 * moreRbspData only look ahead and put the position back.
 */
package app.core;

/**
 * 位读取器，读取时跳过仿真防止字节（0x00 0x00 0x03 中的 0x03）。
 */
public final class NalUnitBitReader {

    /**
     * bitPos starts at 0. bytePosition must lie between 0 and limit, and may equal limit.
     */
    public NalUnitBitReader(byte[] buffer, int bytePosition, int limit) {
        this.buffer = buffer;
        this.bytePos = bytePosition;
        this.limit = limit;
        bitPos = 0;
        validatePosition();
    }

    /**
     * 检查能否读取 bitCount 位而不越过 limit。
     * @param bitCount 要读取的位数。
     * @return 所请求的位数可以读取而不超出限制，则为True。
     */
    public boolean canRead(int bitCount) {

        // Works out where the read would end. For example, bytePos 3, bitPos 5 and 12 bits give
        // byte 4, bit 9, which wraps to byte 5, bit 1.
        int endBytePosition = bytePos + bitCount / 8;
        int endBitPosition = bitPos + bitCount - (bitCount / 8) * 8;
        if (endBitPosition > 7) {
            endBytePosition++;
            endBitPosition -= 8;
        }
        // Each emulation prevention byte inside the span pushes the end out by one byte. After a
        // match, the loop skips two positions.
        for (int i = bytePos + 1; i <= endBytePosition && endBytePosition < limit; i++) {
            if (isEmulationPreventionByte(i)) {
                endBytePosition++;
                i += 2;
            }
        }
        // The read fits if it ends before limit, or exactly on limit at bit 0.
        return endBytePosition < limit || (endBytePosition == limit && endBitPosition == 0);
    }

    /**
     * 读取一个无符号GOLOMB值。
     * @return 读取的值为非负整数
     */
    public int readUnsignedExpGolomb() {
        // Counts zero bits up to and including the first one bit.
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }

        // For example, bits 00101 give 2 leading zeros, then readBits(2) = 1, so the value is 3 +
        // 1 = 4. A leading 1 gives 0.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * 读取有符号的GOLOMB值。
     * @return 读取的值。
     */
    public int readSignedExpGolomb() {
        int value = readUnsignedExpGolomb();
        // Odd codes map to positive values and even codes to negative ones. For example, 0→0, 1→1,
        // 2→−1, 3→2.
        return ((value % 2 == 0) ? -1 : 1) * ((value + 1) / 2);
    }

    /**
     * 读取 numBits 位。
     * @param numBits 要读取的位数。
     * @return 读取的值，位于结果的低 numBits 位。
     */
    public int readBits(int numBits) {
        int value = 0;
        // The loop takes whole bytes while more than 8 bits are pending. For example, bitPos 6 and
        // 5 bits leave 3 bits pending after taking the first byte, shifted left by 3.
        bitPos += numBits;
        while (bitPos > 8) {
            bitPos -= 8;
            value |= (buffer[bytePos] & 0xFF) << bitPos;
            bytePos += isEmulationPreventionByte(bytePos + 1) ? 2 : 1;
        }
        // Takes the top bitPos bits of the current byte.
        value |= (buffer[bytePos] & 0xFF) >> (8 - bitPos);
        // Keeps only the low numBits bits, dropping the higher bits of the first byte.
        value &= 0xFFFFFFFF >>> (32 - numBits);
        // After ending exactly on a byte boundary, moves to the next byte and skips an emulation
        // prevention byte if one follows.
        if (bitPos == 8) {
            bitPos = 0;
            bytePos += isEmulationPreventionByte(bytePos + 1) ? 2 : 1;
        }
        validatePosition();
        return value;
    }
    /**
     * 跳过 numBits 位。
     * @param numBits 跳过的位数。
     */
    public void skipBits(int numBits) {
        int oldBytePosition = bytePos;
        bytePos += numBits / 8;
        bitPos += numBits - (numBits / 8) * 8;
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // Adds one byte for each emulation prevention byte that was passed.
        for (int i = oldBytePosition + 1; i <= bytePos; i++) {
            if (isEmulationPreventionByte(i)) {
                bytePos++;
                i += 2;
            }
        }
        validatePosition();
    }

    /**
     * 检查rbsp_trailing_bits之前还有更多数据。
     */
    public boolean moreRbspData() {
        int previousBytePosition = bytePos;
        int previousBitPosition = bitPos;

        int count = 0;
        // Counts zero bits up to the next one bit, and stops at limit.
        while (bytePos < limit && !readBit()) {
            count++;
        }
        boolean havePrematureEndOfBuffer = bytePos == limit;
        // Restores the position, so this method only looks ahead.
        bytePos = previousBytePosition;
        bitPos = previousBitPosition;
        // More data exists only if an exp-Golomb code of 2·count+1 bits fits before limit.
        return !havePrematureEndOfBuffer && canRead(2 * count + 1);
    }

    /**
     * 读取一位，并前移读取位置。
     * @return 该位为1时返回true，否则为false。
     */
    public boolean readBit() {
        // Masks the bit at bitPos, counting from the most significant bit.
        boolean returnValue = (buffer[bytePos] & (0x80 >> bitPos)) != 0;
        skipBit();
        return returnValue;
    }

    /**
     * 跳过一位。
     */
    public void skipBit() {
        // Moves to the next byte on a byte boundary, hopping over an emulation prevention byte.
        if (++bitPos == 8) {
            bitPos = 0;
            bytePos += isEmulationPreventionByte(bytePos + 1) ? 2 : 1;
        }
        validatePosition();
    }

    /**
     * 返回该位置的字节是否为仿真防止字节（前两个字节为0x00，本字节为0x03）。
     */
    public boolean isEmulationPreventionByte(int position) {
        // The position must be at least 2 and below limit, and the byte must be 0x03 after two
        // zero bytes.
        return 2 <= position && position < limit
                && buffer[position] == (byte) 0x03
                && buffer[position - 2] == (byte) 0x00
                && buffer[position - 1] == (byte) 0x00;
    }

    /**
     * 校验读取位置是否有效。
     */
    public void validatePosition() {
        // Passes CapacityUtils.check the rule that bytePos is 0 or more and below limit, or equal
        // to limit at bit 0.
        CapacityUtils.check(
                bytePos >= 0
                        && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }

    // 包含当前缓冲区信息的变量。
    public byte[] buffer;
    public int bytePos;
    public int bitPos;
    public int limit;
}
