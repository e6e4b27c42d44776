package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ValueHolder3<T> {

    public final Slot<T> cache = new Slot<>();
    public @Nullable T value = null;

    @SuppressWarnings("unchecked")
    public ValueHolder3(@Nullable Initializer<T> initializer) {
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
