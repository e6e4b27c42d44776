/*
 * Forwards a dialog button click to its DialogController. Each click passes two PatchProxy checks,
 * one for this listener and one for the controller's hook, and handleDialogClick runs only when
 * neither check reports the call as supported.
 */
package app.core;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DialogController owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is passed to the hook only; the controller call does not receive it.
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 4984, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            DialogController controller = this.owner;
            if (!PatchProxy.proxy(new Object[]{controller}, null, DialogController.changeQuickRedirect, true, 4977, new Class[]{DialogController.class}, Void.TYPE).isSupported) {
                controller.handleDialogClick();
            }
        }
    }

    public DialogClickAction(DialogController dialogController) {
        this.owner = dialogController;
    }
}
