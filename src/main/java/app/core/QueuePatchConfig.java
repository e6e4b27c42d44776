/*
 * Holds only a static ChangeQuickRedirect field, which starts out null.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class QueuePatchConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
}
