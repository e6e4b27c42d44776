/*
 * Handles a click on a text view inside a login check dialog. After a 500 ms debounce, it reports
 * a stats event, dismisses the dialog and then runs the dialog's okAction.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebounceClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final LoginCheckDialog dialog;

    public DebounceClickListener(TextView view, LoginCheckDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5114, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        View clickedView = this.view;
        // The timing uses the stored view, not the onClick argument. Clicks within 500 ms of that
        // view's last stored time are dropped, so a second tap at 300 ms does nothing. Checkable
        // views always pass.
        if (currentTimeMillis - ViewUtils.getLastClickTime(clickedView) > 500 || clickedView instanceof Checkable) {
            ViewUtils.setLastClickTime(clickedView, currentTimeMillis);
            TextView textView = (TextView) clickedView;
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            dialog.dismiss();
            dialog.okAction.invoke();
        }
    }
}
