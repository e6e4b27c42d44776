/*
 * Reads big-endian unsigned values of one, two and four bytes, and a UTF-8 style number, from
 * data. Each read advances size past the bytes it used, and a read past the end throws
 * ArrayIndexOutOfBoundsException.
 */
package app.core;

/** Big-endian reads over a byte array; size is the read position. */
public final class PacketHeader {
    public byte[] data = new byte[0];
    public int size;

    public int getCountA() {
        return this.data[this.size++] & 0xFF;
    }

    public int getCountB() {
        // Java evaluates the left operand first, so data {0x01, 0x02} gives 0x0102, which is 258.
        return ((this.data[this.size++] & 0xFF) << 8) | (this.data[this.size++] & 0xFF);
    }

    public long readHeader() {
        return ((this.data[this.size++] & 0xFFL) << 24)
                | ((this.data[this.size++] & 0xFFL) << 16)
                | ((this.data[this.size++] & 0xFFL) << 8)
                | (this.data[this.size++] & 0xFFL);
    }

    /** Reads a UTF-8 coded number of one to seven bytes, as FLAC frame headers hold it. */
    public long getValue() {
        int length = 0;
        // The first byte is sign-extended here. The loop scans its bits from 7 down to 0 for the
        // first zero.
        long value = this.data[this.size];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                // A first zero at bit j below 6 means 7-j bytes in all. For example, 0xC5 has its
                // first zero at bit 5, which gives length 2 and value 0x05. A byte with no zero
                // bit, such as 0xFF, leaves length 0 and throws.
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        // Continuing the 0xC5 example, a next byte of 0x81 gives (5<<6)|1, which is 321.
        for (int i = 1; i < length; i++) {
            int x = this.data[this.size + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        // size moves only after every byte has been checked, so a thrown exception leaves the
        // position unchanged.
        this.size += length;
        return value;
    }
}
