/*
 * Holds only a static ChangeQuickRedirect field and no other members.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class LevelNameFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;
}
