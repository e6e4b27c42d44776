/*
 * Contract for loading one data item. A Factory builds a fetcher for each item and reports the
 * data class it accepts. fetch returns a non-null resource or throws IOException.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ResourceFetcher<T> {
    public interface Factory<T> {
        @NonNull
        ResourceFetcher<T> create(@NonNull T data);

        @NonNull
        Class<T> getDataClass();
    }
    @NonNull
    T fetch() throws IOException;

    void cleanup();
}
