/*
 * Declares only a static changeQuickRedirect slot for PatchProxy hot patches.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class PatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
