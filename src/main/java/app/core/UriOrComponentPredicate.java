/*
 * Predicate with two modes set by kind. Kind 0 matches a Uri whose authority equals the stored
 * String; any other kind matches a ComponentName equal to the stored one.
 */
package app.core;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriOrComponentPredicate implements Predicate {
    public final int kind;
    public final Comparable value;

    public UriOrComponentPredicate(Comparable obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final boolean test(Object obj) {
        boolean equals;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A Uri with no authority never matches, since String.equals returns false for
                // null.
                return ((String) this.value).equals(uri.getAuthority());
            default:
                equals = ((ComponentName) this.value).equals((ComponentName) obj);
                return equals;
        }
    }
}
