package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class TimeUtil2 {
    public static ChangeQuickRedirect changeQuickRedirect;
}
