package core;

import app.core.XorUtil;

/** The string-hiding decoder under the name some beans import; the work is XorUtil's. */
public final class StringCodec {
    public static String decode(String str, String key) {
        return XorUtil.xorStrings(str, key);
    }
}
