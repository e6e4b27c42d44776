package app.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate implements Predicate {
    public final int kind;

    public UriSanitizerPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.垡玖(obj);
            default:
                return IntentSanitizer.Builder.刻槒唱镧詴((Uri) obj);
        }
    }
}
