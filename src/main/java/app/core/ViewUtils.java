/*
 * Provides static view helpers. show, hide and setVisible switch a view between VISIBLE and GONE,
 * which removes it from layout and does not just make it invisible. The other pair stores a
 * last-click timestamp as a Long tag under id_single_click and reads it back. Each helper first
 * asks the patch proxy whether a patch handles the call.
 */
package app.core;

import android.view.View;

import com.jaldeto.common.tools.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @noinspection ALL
 */
public final class ViewUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final void hide(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 2234, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameter(v, "<this>");
        v.setVisibility(View.GONE);
    }

    public static final void show(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 2233, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        v.setVisibility(View.VISIBLE);
    }

    public static final <T extends View> long getLastClickTime(T thisRef) {
        Long l;
        // When a patch handles the call, its boxed Long result is returned in place of the tag
        // lookup.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thisRef}, null, changeQuickRedirect, true, 2239, new Class[]{View.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        NullChecks.checkParameter(thisRef, "<this>");
        Object tag = thisRef.getTag(R.id.id_single_click);
        // A missing tag, or a tag of any other type, reads as 0.
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        return 0;
    }

    public static final void setVisible(View v, boolean isVisible) {
        // The boolean is boxed as a Byte, 1 or 0, for the proxy argument array.
        if (PatchProxy.proxy(new Object[]{v, Byte.valueOf(isVisible ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2238, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isVisible) {
            // Delegating means show or hide runs its own proxy check as well.
            show(v);
        } else {
            hide(v);
        }
    }

    public static final <T extends View> void setLastClickTime(T thisRef, final long clickTime) {
        if (PatchProxy.proxy(new Object[]{thisRef, new Long(clickTime)}, null, changeQuickRedirect, true, 2240, new Class[]{View.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameter(thisRef, "<this>");
        // The time is stored as given in whatever unit the caller uses, and it replaces any
        // earlier value under the same tag id.
        thisRef.setTag(R.id.id_single_click, Long.valueOf(clickTime));
    }
}
