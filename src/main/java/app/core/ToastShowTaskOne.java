/*
 * Runnable, posted with a delay by ToastUtils.showHtmlToast, that shows whatever toast
 * ToastUtils.currentToast holds when it runs, and does nothing if it is null.
 */
package app.core;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ToastShowTaskOne implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field is read at run time, so a newer toast shows instead of the original one.
        Toast toast = ToastUtils.currentToast;
        if (toast != null) {
            toast.show();
        }
    }
}
