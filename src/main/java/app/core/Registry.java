/*
 * Holds a list of registrations, each pairing a class with the factory that builds instances of
 * it.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class Registry {
    public final ArrayList registrations = new ArrayList<>();

    public static final class Registration<T> {
        public final Class<T> type;
        public final TypeFactory<T> factory;

        /**
         * Both arguments are annotated non-null; nothing here checks them.
         */
        public Registration(@NonNull Class<T> type, @NonNull TypeFactory<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
