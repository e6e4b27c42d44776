/*
 * Debounces clicks with static state shared by every caller. Only the latest view ID and click
 * time are kept, and the window is fixed at 1000 ms.
 */
package app.core;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ClickThrottle {
    public static final int THROTTLE_INTERVAL_MS;
    public static long lastClickTime;
    public static int lastViewId;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorUtil.xorStrings("", "");
        THROTTLE_INTERVAL_MS = 1000;
    }

    // A second click on the same view within the interval counts as too fast.
    public static boolean isFastClick(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5628,
                new Class[]{View.class}, Boolean.TYPE);
        // When the patch proxy supports this call, its boolean replaces the whole check.
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        long currentTimeMillis = System.currentTimeMillis();
        int id = view.getId();
        // A throttled click leaves the stored time unchanged. Clicks on one view at t, t+600 and
        // t+1100 ms return false, true and false. A click on another view always passes and resets
        // the record.
        if (id != lastViewId || currentTimeMillis - lastClickTime >= THROTTLE_INTERVAL_MS) {
            lastViewId = id;
            lastClickTime = currentTimeMillis;
            return false;
        }
        return true;
    }
}
