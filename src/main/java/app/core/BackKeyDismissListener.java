/*
 * Dismisses the dialog when a key event with code 4, Android's back key, arrives, and consumes
 * that event; a patch proxy may answer first.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 5176, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, boolean.class);
        // When the patch proxy handles the call, its boxed result is returned and the default
        // logic is skipped.
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Other keys return false, so the dialog's default key handling still runs.
        if (i != 4) {
            return false;
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        return true;
    }
}
