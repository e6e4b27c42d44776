/*
 * Reads big-endian numbers and NUL-terminated UTF-8 strings from a byte array, moving position
 * forward as it reads. Only readString stops at limit. readByte and readLong past the end of the
 * array throw ArrayIndexOutOfBoundsException.
 */
package app.core;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public final class AtomData {
    public byte[] data;
    public int position;
    public int limit;

    public AtomData() {
        this.data = new byte[0];
    }

    public AtomData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void skip(int bytes) {
        this.position += bytes;
    }

    public int readByte() {
        // Masking with & 0xFF gives 0 to 255 rather than a signed byte.
        return this.data[this.position++] & 0xFF;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Big-endian: the bytes 00 00 00 00 00 00 01 02 give 258.
            value = (value << 8) | (this.data[this.position++] & 0xFFL);
        }
        return value;
    }

    /** Reads up to the next NUL byte or the limit; null when nothing is left. */
    @Nullable
    public String readString() {
        if (this.limit - this.position == 0) {
            return null;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != 0) {
            end++;
        }
        String value = new String(this.data, this.position, end - this.position, StandardCharsets.UTF_8);
        this.position = end;
        // Steps past the terminating NUL only if one was found before limit.
        if (this.position < this.limit) {
            this.position++;
        }
        return value;
    }
}
