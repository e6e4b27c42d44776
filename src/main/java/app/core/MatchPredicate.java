/*
 * Tests an input against an expected string in one of two modes: mode 0 compares the input itself,
 * and any other mode casts the input to Uri and compares its authority.
 */
package app.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class MatchPredicate implements Predicate {
    public final int mode;
    public final String expected;

    public MatchPredicate(String expected, int mode) {
        this.mode = mode;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object input) {
        int currentMode = this.mode;
        String targetMatch = this.expected;
        switch (currentMode) {
            case 0:
                // With the expected string as the receiver, a null input gives false instead of
                // throwing.
                return targetMatch.equals(input);
            default:
                Uri uri = (Uri) input;
                return targetMatch.equals(uri.getAuthority());
        }
    }
}
