package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class PatchConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
}
