/*
 * Holds only a Robust patch hook field and has no methods of its own.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class SyaLog {
    public static ChangeQuickRedirect changeQuickRedirect;
}
