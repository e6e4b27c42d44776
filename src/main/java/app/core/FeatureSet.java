/*
 * Collects features keyed by their runtime class through a mutable builder, then freezes a copy of
 * them into a read-only map.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FeatureSet {
    public final Map<Class<?>, Feature2> features;

    public FeatureSet(Builder builder) {
        // Copying before wrapping keeps later builder updates from showing up in an already built
        // set.
        this.features = Collections.unmodifiableMap(new HashMap(builder.features));
    }

    public interface Feature2 {
    }

    public static final class Builder {
        public final HashMap features = new HashMap();

        public Builder update(Feature2 feature, boolean z) {
            // Keying by concrete class keeps at most one feature per class; enabling a second of
            // the same class replaces the first.
            Class<?> cls = feature.getClass();
            if (z) {
                this.features.put(cls, feature);
            } else {
                // Disabling removes whatever feature of that class is stored, even if it is a
                // different instance.
                this.features.remove(cls);
            }
            return this;
        }
    }
}
