/*
 * Closes the given dialog when the stored close image is clicked, with a 300 ms guard against
 * repeated clicks whose last-click time is kept through ViewUtils on that view.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DismissibleDialogCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DismissibleDialog dialog;
    public final View view;

    public DismissibleDialogCloseClickListener(ImageView view, DismissibleDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When PatchProxy reports that a redirect handled the click, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5066, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The guard reads the view given to the constructor, not the clicked one; e.g. last click
        // at 1000 ms and now at 1250 ms gives 250, not over 300, so a non-checkable view ignores
        // the click.
        View view2 = this.view;
        // Ignore repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - ViewUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            ViewUtils.setLastClickTime(view2, currentTimeMillis);
            this.dialog.dismiss();
        }
    }
}
