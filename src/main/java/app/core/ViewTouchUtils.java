package app.core;

import android.annotation.SuppressLint;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ViewTouchUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Suppresses the lint check that flags touch listeners on views.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public static void installTouchBlocker(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5469, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A view holds a single touch listener, so this replaces any earlier one.
        view.setOnTouchListener(new TouchBlocker());
    }
}
