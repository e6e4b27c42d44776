/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as a hex
 * string. The whole method, the combined encrypt step, the key construction and the hex conversion
 * each first offer themselves to the patch proxy under their own method ids. Each falls back to
 * its inline code only when no patch handles that id.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密，结果以十六进制字符串返回
 */
public final class AesEncryptor {
    /**
     * Patch redirect for this class; the inline body runs whenever the proxy reports no installed
     * patch for a method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throws whatever Cipher throws, for example when no AES provider exists or the key length is
     * invalid; a null input fails on getBytes.
     */
    public static String encrypt(String conton) throws Exception {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{conton}, null, patchRedirect, true, 6224, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // 加密、取密钥与转十六进制各步骤都可被热修复替换
        PatchProxyResult encryptProxy = PatchProxy.proxy(new Object[]{conton, "YOUR_AES_KEY_16B"}, null, changeQuickRedirect, true, 6226, new Class[]{String.class, String.class}, String.class);
        String encrypted;
        if (encryptProxy.isSupported) {
            encrypted = (String) encryptProxy.result;
        } else {
            PatchProxyResult keyProxy = PatchProxy.proxy(new Object[]{"YOUR_AES_KEY_16B"}, null, changeQuickRedirect, true, 6228, new Class[]{String.class}, SecretKeySpec.class);
            // The inline key uses the platform default charset for the key text, while the content
            // below is always encoded as UTF-8.
            SecretKeySpec key = keyProxy.isSupported ? (SecretKeySpec) keyProxy.result
                    : new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
            // PKCS5 padding always adds at least one byte: a 5-byte input gives 16 bytes of
            // ciphertext, and a 16-byte input gives 32.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(conton.getBytes("utf-8"));
            // Id 6230 is checked against HexUtils' redirect, not this class's, so a patch to the
            // hex helper also changes this output.
            PatchProxyResult hexProxy = PatchProxy.proxy(new Object[]{bytes}, null, HexUtils.changeQuickRedirect, true, 6230, new Class[]{byte[].class}, String.class);
            if (hexProxy.isSupported) {
                encrypted = (String) hexProxy.result;
            } else if (bytes == null) {
                encrypted = null;
            } else {
                // Two hex characters per byte, so 16 ciphertext bytes give a 32-character string.
                StringBuilder builder = new StringBuilder(bytes.length << 1);
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    char[] digits = HexUtils.HEX_DIGITS;
                    // Masking before the shift drops the sign extension of negative bytes: byte
                    // 0xA3 (-93) gives 0xA0 >> 4 = 10 and 0xA3 & 0xf = 3, appending digits[10]
                    // then digits[3].
                    builder.append(digits[(b & 0xf0) >> 4]);
                    builder.append(digits[b & 0xf]);
                }
                encrypted = builder.toString();
            }
        }
        return encrypted;
    }
}
