/*
 * Holds two shared fields: an atomic reference to a MultiClassKey and an ArrayMap from
 * MultiClassKey to lists of classes.
 */
package app.core;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequests {
    public final AtomicReference<MultiClassKey> pending = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> listenersByKey = new ArrayMap<>();
}
