package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** The logger whose calls the release build dropped; only its patch hook is still read. */
public final class LogUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
}
