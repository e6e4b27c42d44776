/*
 * Dismisses the WebDialogFragment when the ImageView it was built with is clicked. Clicks are
 * debounced through a last-click time that ViewUtils stores for each view.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DismissOnClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final WebDialogFragment dialog;

    public DismissOnClickListener(ImageView imageView, WebDialogFragment webDialogFragment) {

        this.view = imageView;
        this.dialog = webDialogFragment;
    }

    @Override
    public final void onClick(View view) {

        // When a patch redirect handles the call, PatchProxy reports it as supported, and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5011, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View view2 = this.view;
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - ViewUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            // The time is stored only for accepted clicks. For example, with clicks at 0, 200 and
            // 350 ms, the one at 200 is ignored and the one at 350 is measured from 0, so it is
            // accepted.
            ViewUtils.setLastClickTime(view2, currentTimeMillis);
            this.dialog.dismiss();
        }
    }
}
