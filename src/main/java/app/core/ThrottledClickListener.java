/*
 * Click handler for a FrameLayout in MainActivity that drops repeat clicks, sends a stats report
 * and then returns the activity to its home tab and first page.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final View view;

    public final MainActivity activity;

    public ThrottledClickListener(FrameLayout frameLayout, MainActivity mainActivity) {
        this.view = frameLayout;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // When the PatchProxy call reports that it handled the click, this method does nothing
        // else.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5352, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long clickTime = System.currentTimeMillis();
        long TIME_300_MS = 300;
        // Example: after a click at 1000 ms, one at 1250 ms is dropped and one at 1301 ms goes
        // through; Checkable views are never throttled.
        if (clickTime - LottieHelper.getLastClickTime(this.view) <= TIME_300_MS && !(this.view instanceof Checkable)) {
            return;
        }
        // The time is stored before any work, so further clicks are measured from this one.
        LottieHelper.setLastClickTime(this.view, clickTime);
        FrameLayout frameLayout = (FrameLayout) this.view;
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
        Object[] objArr = new Object[1];
        objArr[0] = this.activity;
        if (!PatchProxy.proxy(objArr, null, MainActivity.changeQuickRedirect, true, 5339, new Class[]{MainActivity.class}, Void.TYPE).isSupported) {
            this.activity.selectHomeTab();
        }
        MainActivity.accessSwitchPage(this.activity, 0);
    }
}
