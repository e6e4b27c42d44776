package app.core;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ActiveCounter {
    public static volatile PrimaryCache primaryCache;
    public static volatile SecondaryCache secondaryCache;
    public static int refCount;

    public static void release() {
        int i = refCount;
        if (i > 0) {
            refCount = i - 1;
        }
    }

}
