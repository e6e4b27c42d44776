/*
 * Comparator whose ordering is fixed by the kind passed to the constructor. Kind 0 delegates to a
 * LinkifyCompat helper for link specs, kind 1 orders entries by ascending long key, and any other
 * kind uses a descending three-field order. Arguments of the wrong type for the chosen kind fail
 * with a ClassCastException.
 */
package app.core;

import androidx.core.text.util.LinkifyCompat;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object first, Object second) {
        // The kind selects which ordering this comparator applies.
        switch (kind) {
            case 0:
                return LinkifyCompat.肌緭((LinkifyCompat.LinkSpec) first, (LinkifyCompat.LinkSpec) second);
            case 1:
                {
                    OrderedEntry entry = (OrderedEntry) first;
                    OrderedEntry entry2 = (OrderedEntry) second;
                    // Long.compare avoids the overflow that subtracting two keys could cause.
                    return Long.compare(entry.key, entry2.key);
                }
            default:
                {
                    com.google.android.exoplayer2.ui.OooO00o.OooO0O0 entry = (com.google.android.exoplayer2.ui.OooO00o.OooO0O0) first;
                    com.google.android.exoplayer2.ui.OooO00o.OooO0O0 entry2 = (com.google.android.exoplayer2.ui.OooO00o.OooO0O0) second;
                    // The arguments are swapped so larger values sort first. With 5 against 3 this
                    // returns negative, placing the 5 entry ahead.
                    int compare = Integer.compare(entry2.肌緭, entry.肌緭);
                    if (compare != 0) {
                        return compare;
                    }
                    int compare2 = entry2.葋申湋骶映鍮秄憁鎓羭.compareTo(entry.葋申湋骶映鍮秄憁鎓羭);
                    // Ties on the int field fall through to two further fields, also compared in
                    // reverse.
                    return compare2 == 0 ? entry2.鞈鵚主瀭孩濣痠閕讠陲檓敐.compareTo(entry.鞈鵚主瀭孩濣痠閕讠陲檓敐) : compare2;
                }
        }
    }

    public OrderComparator(int i) {
        this.kind = i;
    }
}
