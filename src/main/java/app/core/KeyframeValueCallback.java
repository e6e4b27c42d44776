/*
 * Records the last key and extra given to update in its cache slot, then returns the held value.
 * The constructor sets that value from its argument, and update never changes it.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class KeyframeValueCallback<T> {

    public final Slot<T> cache = new Slot<>();
    public @Nullable T value = null;

    @SuppressWarnings("unchecked")
    public KeyframeValueCallback(@Nullable Initializer<T> initializer) {
        value = (T) initializer;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final Object update(Object key, Object extra) {
        Slot<T> slot = this.cache;
        slot.key = key;
        slot.extra = extra;
        return this.value;
    }
}
