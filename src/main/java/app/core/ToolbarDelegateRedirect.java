package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** Patch hook of ToolbarDelegate's static entry points. */
public final class ToolbarDelegateRedirect {
    public static ChangeQuickRedirect changeQuickRedirect;
}
