/*
 * Keeps process-wide static slots for a network fetcher and a network cache, plus a counter that
 * release lowers by one.
 */
package app.core;

import androidx.annotation.RestrictTo;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ActiveCounter {
    public static volatile NetworkFetcher primaryCache;
    public static volatile NetworkCache secondaryCache;
    public static int refCount;

    public static void release() {
        // The count is read once and only decremented while positive, so extra calls leave it at
        // zero instead of negative.
        int i = refCount;
        if (i > 0) {
            refCount = i - 1;
        }
    }

}
