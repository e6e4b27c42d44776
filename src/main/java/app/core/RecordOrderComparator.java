/*
 * Primary ordering for the withdraw record list: compares two WxRecordBean objects by the sort
 * stage the fragment computes, descending, and is wrapped by TieBreakComparator for equal stages.
 */
package app.core;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Comparator;

public final class RecordOrderComparator<T> implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WxWithdrawDialogFragment $this_compareByDescending;

    @Override
    public final int compare(Object a, Object b) {
        Object[] objArr = {a, b};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5182, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        WxRecordBean wxRecordBean = (WxRecordBean) b;
        // b's key goes first, reversing the ascending comparison: with sort stages 2 for a and 5
        // for b the result is positive, so the stage-5 record sorts before the stage-2 one.
        return CapacityUtils.compareValues(
                WxWithdrawDialogFragment.access$getSortStage(this.$this_compareByDescending, wxRecordBean),
                WxWithdrawDialogFragment.access$getSortStage(this.$this_compareByDescending, (WxRecordBean) a)
        );
    }

    public RecordOrderComparator(WxWithdrawDialogFragment wxWithdrawDialogFragment) {
        this.$this_compareByDescending = wxWithdrawDialogFragment;
    }
}
