/*
 * Handles a tap on the next-page arrow of the withdraw dialog. It first lets the hot-patch proxy
 * take the call, then drops taps that follow the last accepted one too closely, and otherwise asks
 * the dialog to jump one page past its current one.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WxWithdrawNextPageClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final WxWithdrawDialogFragment holder;

    public WxWithdrawNextPageClickListener(ImageView view, WxWithdrawDialogFragment holder) {
        this.view = view;
        this.holder = holder;
    }

    // Ignores repeated clicks within 300 ms, except on checkable views.
    @Override
    public final void onClick(View v) {
        // PatchProxy reports isSupported true when a patch handled the call; nothing below runs in
        // that case.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5174, new Class[]{View.class}, Void.TYPE).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            // The last-click time is kept per view through ViewUtils. For example, a tap 250 ms
            // after the last accepted one is dropped and one at 301 ms passes; only accepted taps
            // update the stamp.
            if (currentTimeMillis - ViewUtils.getLastClickTime(this.view) > 300L || (this.view instanceof Checkable)) {
                ViewUtils.setLastClickTime(this.view, currentTimeMillis);
                // Page bounds are left to jumpToPage; this only passes page + 1.
                WxWithdrawDialogFragment.jumpToPage(this.holder, this.holder.page + 1);
            }
        }
    }
}
