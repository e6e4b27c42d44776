/*
 * Holds only a static Robust ChangeQuickRedirect field and no other members.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class RedirectHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
