/*
 * Provides a shared ResourceFetcher.Factory whose fetchers hand back the exact object they were
 * created with, plus a per-instance HashMap. A ConstantProvider returns the same value on every
 * fetch and holds nothing that cleanup would need to release.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class ProviderRegistry {
    public static final ResourceFetcher.Factory<Object> PROVIDER = new ResourceFetcher.Factory<Object>() {
        @Override // app.core.ResourceFetcher.Factory
        @NonNull
        public final ResourceFetcher<Object> create(@NonNull Object resource) {
            return new ConstantProvider(resource);
        }

        @Override // app.core.ResourceFetcher.Factory
        @NonNull
        public final Class<Object> getDataClass() {
            // Callers must not ask this factory for its data class, because this always throws.
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    public final HashMap cache = new HashMap();

    public static final class ConstantProvider implements ResourceFetcher<Object> {
        public final Object value;

        public ConstantProvider(@NonNull Object value) {
            this.value = value;
        }

        @Override // app.core.ResourceFetcher
        @NonNull
        public final Object fetch() {
            return this.value;
        }

        /**
         * Nothing is held, so cleanup does nothing and a later fetch still returns the value.
         */
        @Override // app.core.ResourceFetcher
        public final void cleanup() {
        }
    }
}
