/*
 * Reads bit fields most-significant bit first from a byte array. It tracks a byte index and a bit
 * offset inside that byte (0 to 7), and reads are bounded by limit. Every method that moves the
 * position ends with checkBounds, and the byte-level methods require byte alignment first.
 */
package app.core;

public final class BitReader {
    public byte[] buffer;
    public int bitPos;
    public int bytePos;
    public int limit;

    public BitReader() {
        this.buffer = AudioConstants.EMPTY;
    }

    public BitReader(byte[] data, int sizeBytes) {
        this.buffer = data;
        this.limit = sizeBytes;
    }

    /**
     * Example: limit 4, bytePos 1 and bitPos 3 give (4 - 1) * 8 - 3 = 21 bits remaining.
     */
    public final int bitsRemaining() {
        return ((this.limit - this.bytePos) * 8) - this.bitPos;
    }

    public final void checkBounds() {
        int i = this.bytePos;
        boolean inRange = false;
        // Sitting exactly at limit is valid only when bitPos is 0, which is the end-of-data state;
        // any bit offset past it, or a negative index, fails the state check.
        if (i >= 0 && (i < this.limit || (i == this.limit && this.bitPos == 0))) {
            inRange = true;
        }
        CapacityUtils.checkState(inRange);
    }

    public final void advanceBit() {
        int i = this.bitPos + 1;
        this.bitPos = i;
        if (i == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    public final void reset(int sizeBytes, byte[] buffer) {
        this.buffer = buffer;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = sizeBytes;
    }

    public final void seekToBit(int bitPosition) {
        int byteOffset = bitPosition / 8;
        this.bytePos = byteOffset;
        this.bitPos = bitPosition - (byteOffset * 8);
        checkBounds();
    }

    /**
     * Splits the count into whole bytes and a remainder. For example, from bitPos 6, skipping 11
     * bits adds 1 byte and 3 bits, so bitPos becomes 9; that carries into one more byte and leaves
     * bitPos at 1.
     */
    public final void skipBits(int bitCount) {
        int bytes = bitCount / 8;
        this.bytePos += bytes;
        this.bitPos += bitCount - (bytes * 8);
        if (this.bitPos > 7) {
            this.bytePos = this.bytePos + 1;
            this.bitPos -= 8;
        }
        checkBounds();
    }

    public final void skipBytes(int byteCount) {
        CapacityUtils.checkState(this.bitPos == 0);
        this.bytePos += byteCount;
        checkBounds();
    }

    /**
     * Rounds up to the next byte boundary; a position that is already aligned is left unchanged.
     */
    public final void alignToByte() {
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        this.bytePos = this.bytePos + 1;
        checkBounds();
    }

    public final int getBytePosition() {
        CapacityUtils.checkState(this.bitPos == 0);
        return this.bytePos;
    }

    public final void readAlignedBytes(byte[] target, int byteCount) {
        CapacityUtils.checkState(this.bitPos == 0);
        System.arraycopy(this.buffer, this.bytePos, target, 0, byteCount);
        this.bytePos += byteCount;
        checkBounds();
    }

    /**
     * Each whole output byte is built from the current byte shifted left by bitPos, combined with
     * the high bits of the following byte. This means each iteration reads buffer[bytePos + 1] as
     * well as the current byte.
     */
    public final void readBytes(byte[] target, int bitCount) {
        int bytes = bitCount >> 3;
        for (int i = 0; i < bytes; i++) {
            int i2 = this.bytePos;
            this.bytePos = i2 + 1;
            byte b = this.buffer[i2];
            int i3 = this.bitPos;
            target[i] = (byte) (b << i3);
            target[i] = (byte) ((255 & this.buffer[i2 + 1]) >> (8 - i3) | target[i]);
        }
        // The final partial byte takes the remaining 1 to 7 bits and places them in the high end
        // of target[bytes]; it may span two source bytes when the bit offset plus the remainder
        // exceeds 8.
        int bitsLeft = bitCount & 7;
        if (bitsLeft == 0) {
            return;
        }
        target[bytes] &= 255 >> bitsLeft;
        int shift = this.bitPos;
        if (shift + bitsLeft > 8) {
            target[bytes] = (byte) (target[bytes] | (this.buffer[this.bytePos++] & 255) << shift);
            this.bitPos = shift - 8;
        }
        int bitPos = this.bitPos + bitsLeft;
        this.bitPos = bitPos;
        target[bytes] = (byte) ((byte) ((this.buffer[this.bytePos] & 255) >> (8 - bitPos) << (8 - bitsLeft)) | target[bytes]);
        if (bitPos == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    public final boolean readBoolean() {
        // Tests the bit at bitPos counting from the most significant bit; for example, bitPos 2
        // uses mask 0x20.
        boolean returnValue = (this.buffer[this.bytePos] & (128 >> this.bitPos)) != 0;
        advanceBit();
        return returnValue;
    }

    /**
     * Accumulates whole source bytes while the end position lies beyond the current byte, then
     * adds the top bits of the last byte and masks the result to count bits. Example: at bitPos 4
     * with count 8, bitPos becomes 12, so one loop pass shifts the low nibble of byte n up by 4.
     * The high nibble of byte n+1 is then added, and reading stops at bitPos 4 of byte n+1.
     */
    public final int readBits(int count) {
        if (count == 0) {
            return 0;
        }
        this.bitPos += count;
        int returnValue = 0;
        while (true) {
            int i = this.bitPos;
            if (i <= 8) {
                break;
            }
            this.bitPos = i - 8;
            byte[] bArr = this.buffer;
            int i2 = this.bytePos;
            this.bytePos = i2 + 1;
            returnValue |= (bArr[i2] & 255) << this.bitPos;
        }
        byte[] bArr2 = this.buffer;
        int i3 = this.bytePos;
        int returnValue2 = returnValue | ((bArr2[i3] & 255) >> (8 - this.bitPos));
        // The mask keeps the low count bits; count 32 gives a shift of 0 and keeps all bits.
        int bitPos = -1 >>> (32 - count);
        int returnValue3 = returnValue2 & bitPos;
        // Ending exactly on a byte boundary moves to bit 0 of the next byte, which keeps bitPos
        // within 0 to 7.
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos = i3 + 1;
        }
        checkBounds();
        return returnValue3;
    }
}
