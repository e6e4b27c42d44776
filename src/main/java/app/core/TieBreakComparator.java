/*
 * Wraps the stage comparator and, only when it reports a tie, orders two WxRecordBean objects by
 * creation time, so lists sort by stage first and time second.
 */
package app.core;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Comparator;

public final class TieBreakComparator<T> implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Comparator $primary;

    @Override
    public final int compare(Object a, Object b) {
        Object[] objArr = {a, b};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5183, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Any non-zero primary result wins outright; for a tie such as two stage-4 records created
        // at 100 and 200, the one at 200 comes first.
        int compare = this.$primary.compare(a, b);
        if (compare != 0) {
            return compare;
        }
        // Equal order: the newer record comes first
        return CapacityUtils.compareValues(Long.valueOf(((WxRecordBean) b).getCreateTime()), Long.valueOf(((WxRecordBean) a).getCreateTime()));
    }

    public TieBreakComparator(RecordOrderComparator comparator) {
        this.$primary = comparator;
    }
}
