/*
 * Holds only the Robust patch redirect field and has no methods.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdLogger {
    public static ChangeQuickRedirect changeQuickRedirect;
}
