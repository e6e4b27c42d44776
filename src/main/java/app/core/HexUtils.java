package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** Digits for writing bytes as lower-case hex. */
public final class HexUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
