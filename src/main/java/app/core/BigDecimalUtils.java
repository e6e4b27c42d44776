package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** Patch hook of the BigDecimal division helper whose body its callers carry inlined. */
public final class BigDecimalUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
}
