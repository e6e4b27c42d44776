/*
 * Dismisses the DialogController when its close image is tapped, dropping taps within 300 ms of
 * the last accepted one, using the click time ViewUtils keeps for each view.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogControllerCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final DialogController dialog;

    public DialogControllerCloseClickListener(ImageView imageView, DialogController dialogController) {
        this.view = imageView;
        this.dialog = dialogController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When a redirect in changeQuickRedirect supports this call, it takes the whole click.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4991, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        // Stamp 1000, tap at 1200: 200 ms, so the tap is ignored and the stamp stays; tap at 1400:
        // 400 ms, so it dismisses and restamps. Checkable views always pass.
        if (currentTimeMillis - ViewUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            ViewUtils.setLastClickTime(view2, currentTimeMillis);
            this.dialog.dismiss();
        }
    }
}
