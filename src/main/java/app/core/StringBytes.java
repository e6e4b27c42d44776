/*
 * Encodes a string as UTF-8 bytes.
 */
package app.core;

import java.nio.charset.StandardCharsets;

public final class StringBytes {
    public static byte[] toBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
