/*
 * Holds only a Robust patch hook field and has no other members.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class UtilsAdvance {
    public static ChangeQuickRedirect changeQuickRedirect;
}
