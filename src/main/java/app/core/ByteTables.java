/*
 * Holds a CRC-8 lookup table filled once at class load, plus the platform SDK level.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

public final class ByteTables {
    public static final int VERSION = Util.SDK_INT;

    /** CRC-8 (polynomial 0x07) of each byte value. */
    public static final int[] CRC8_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                // Most significant bit first: shift left, XOR in 0x07 when the top bit was set,
                // and keep 8 bits. For example, 1 gives 0x07 and 0x80 gives 0x89.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            CRC8_TABLE[i] = crc;
        }
    }
}
