/*
 * Declares only a static patch hook; the class has no behaviour of its own.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdTracker {
    public static ChangeQuickRedirect changeQuickRedirect;
}
