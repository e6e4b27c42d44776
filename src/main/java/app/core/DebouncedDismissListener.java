/*
 * Dismisses a LuckyProcessDialog when its button is tapped, and sends a stats report each time it
 * does. Taps are debounced: a tap counts only if more than one second has passed since the last
 * tap recorded on the same view, unless that view is Checkable.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Debounce key. ViewUtils stores the last click time per view, so other listeners using the
     * same view share the one-second window.
     */
    public final View targetView;
    public final LuckyProcessDialog dialog;

    @Override
    public final void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4036, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        View view = this.targetView;
        // Ignore repeated clicks within one second, except on checkable views
        if (currentTime - ViewUtils.getLastClickTime(view) > 1000L || view instanceof Checkable) {
            // The time is stored before dismissing, so a second tap within 1000 ms finds the new
            // timestamp and does nothing.
            ViewUtils.setLastClickTime(view, currentTime);
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
            this.dialog.dismiss();
        }
    }

    public DebouncedDismissListener(RadiusTextView view, LuckyProcessDialog dialog) {
        this.targetView = view;
        this.dialog = dialog;
    }
}
