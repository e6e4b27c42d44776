/*
 * A predicate whose type code selects one of two IntentSanitizer.Builder checks. Code 0 passes the
 * object as is; any other code casts it to ClipData first.
 */
package app.core;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerFilter implements Predicate {
    public final int type;

    public SanitizerFilter(int i) {
        this.type = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return IntentSanitizer.Builder.偣炱嘵蟴峗舟轛(obj);
            default:
                // A non-ClipData argument throws ClassCastException here.
                return IntentSanitizer.Builder.瞙餃莴埲((ClipData) obj);
        }
    }
}
