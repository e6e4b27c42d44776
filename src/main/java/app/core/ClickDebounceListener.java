package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Dismisses the dialog on click, but ignores clicks that come within 300 ms of the last accepted
 * click recorded for the stored view.
 */
public final class ClickDebounceListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final View view;
    public final WithdrawDialog dialog;

    public ClickDebounceListener(ImageView imageView, WithdrawDialog dialog){
        this.view = imageView;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4907, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // Timing is tracked on the stored view, not on v. For example, clicks at 1000 and 1200 ms
        // dismiss only once, unless the view is Checkable, which skips the time check.
        if (now - ViewUtils.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ViewUtils.setLastClickTime(view, now);
            dialog.dismiss();
        }
    }
}
