/*
 * XORs the bytes of a string with a key repeated cyclically and decodes the result as UTF-8. XOR
 * with the same key restores the original bytes, which is why decode simply delegates to
 * xorStrings.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.nio.charset.StandardCharsets;

@SuppressWarnings("ALL")
public final class XorUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 加解密自身用
    public static String xorStrings(String str, String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, key}, null, changeQuickRedirect, true, 2479, new Class[]{String.class, String.class}, String.class);
        // When a patch reports the call as supported, its result replaces the computation
        // entirely.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        byte[] bytes = StringBytes.toBytes(str);
        byte[] bytes2 = StringBytes.toBytes(key);
        int length = bytes.length;
        int length2 = bytes2.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // The key index wraps around: bytes {0x41,0x42,0x43} with key {0x01,0x02} become
            // {0x40,0x40,0x42}.
            if (i2 >= length2) {
                i2 = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ bytes2[i2]);
            i++;
            i2++;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decode(String str, String key) {
        return xorStrings(str, key);
    }
}
