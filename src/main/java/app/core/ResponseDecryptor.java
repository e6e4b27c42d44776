/*
 * Converts the hex text to bytes two digits at a time, then decrypts them with AES in ECB mode,
 * keyed by the UTF-8 bytes of key, and decodes the output as UTF-8.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Reverses {@link AesEncryptor}: hex text, AES/ECB/PKCS5 under the given key, back to a string. */
public final class ResponseDecryptor {

    public static String decrypt(String hex, String key) throws IOException {
        try {
            // An odd trailing digit is dropped: "0a1" yields the single byte 0x0a. A non-hex pair
            // throws NumberFormatException, which is caught as an IllegalArgumentException.
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key must be 16, 24 or 32 UTF-8 bytes. Any other length fails init and comes out
            // as an IOException.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("response could not be decrypted", e);
        }
    }
}
