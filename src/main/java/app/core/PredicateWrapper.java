/*
 * One predicate class with two behaviours chosen by mode. Mode 0 tests equality with the target.
 * Any other mode casts the target to a java.util.function.Predicate and the argument to
 * ClipData.Item.
 */
package app.core;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int mode;
    public final Object target;

    public PredicateWrapper(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return obj2.equals(obj);
            default:
                return ((java.util.function.Predicate) obj2).test((ClipData.Item) obj);
        }
    }
}
