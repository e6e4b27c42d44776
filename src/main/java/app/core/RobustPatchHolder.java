/*
 * Holds only a static ChangeQuickRedirect field for the PatchProxy hook.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class RobustPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
