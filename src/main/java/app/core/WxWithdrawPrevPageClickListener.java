/*
 * Click handler that sends the withdrawal dialog fragment to the page index one below its current
 * page. A PatchProxy check runs first and can end the call. Otherwise, clicks on the same view
 * within 300 ms of the last accepted click are dropped, unless the view is Checkable.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WxWithdrawPrevPageClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WxWithdrawDialogFragment host;
    public final View view;

    public WxWithdrawPrevPageClickListener(ImageView view, WxWithdrawDialogFragment wxWithdrawDialogFragment) {
        this.view = view;
        this.host = wxWithdrawDialogFragment;
    }

    @Override
    public final void onClick(final View view) {
        // When the proxy result reports the call as supported, this method returns at once without
        // touching the dialog.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5173, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within 300 ms unless the view is checkable.
        if (currentTimeMillis - ViewUtils.getLastClickTime(this.view) > 300 || (this.view instanceof Checkable)) {
            // The click time is stored per view through ViewUtils and only for accepted clicks.
            // With clicks at 0, 200 and 350 ms, the one at 200 is dropped and the one at 350 is
            // accepted.
            ViewUtils.setLastClickTime(this.view, currentTimeMillis);
            final WxWithdrawDialogFragment wxWithdrawDialogFragment = this.host;
            final ImageView imageView = (ImageView) this.view;
            WxWithdrawDialogFragment.jumpToPage(wxWithdrawDialogFragment, wxWithdrawDialogFragment.page - 1);
        }
    }
}
