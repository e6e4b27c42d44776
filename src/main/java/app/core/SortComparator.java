/*
 * A Comparator whose ordering is chosen by kind at construction. Kind 0 hands the comparison of
 * two KotlinPair objects to LayoutIntrinsicsKt. Kind 2 orders descending by an int field, then
 * ascending by two further comparable fields. Every other kind, including 1, orders SampleSet
 * samples ascending by their float value.
 */
package app.core;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return LayoutIntrinsicsKt.肌緭((KotlinPair) obj, (KotlinPair) obj2);
            case 2:
                com.google.android.exoplayer2.ui.OooO00o.OooO0O0 first = (com.google.android.exoplayer2.ui.OooO00o.OooO0O0) obj;
                com.google.android.exoplayer2.ui.OooO00o.OooO0O0 second = (com.google.android.exoplayer2.ui.OooO00o.OooO0O0) obj2;
                // The arguments are swapped here, so larger values sort first; for example, 5
                // comes before 3.
                int compare = Integer.compare(second.刻槒唱镧詴, first.刻槒唱镧詴);
                if (compare != 0) {
                    return compare;
                }
                int compareTo = first.葋申湋骶映鍮秄憁鎓羭.compareTo(second.葋申湋骶映鍮秄憁鎓羭);
                if (compareTo != 0) {
                    return compareTo;
                }
                return first.鞈鵚主瀭孩濣痠閕讠陲檓敐.compareTo(second.鞈鵚主瀭孩濣痠閕讠陲檓敐);
            default:
                return Float.compare(((SampleSet.Sample) obj).value, ((SampleSet.Sample) obj2).value);
        }
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }
}
