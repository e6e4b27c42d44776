/*
 * Shared LRU cache of Lottie compositions keyed by string, reached through the INSTANCE singleton
 * and limited to 20 entries.
 */
package app.core;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class StringEntryCache {
  public static final StringEntryCache INSTANCE = new StringEntryCache();
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  public StringEntryCache() {
  }
}
