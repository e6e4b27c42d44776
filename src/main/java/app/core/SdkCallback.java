/*
 * Wraps a Glide Registry so a module can add a decoder. register prepends it under the bucket
 * name, so Glide tries it before decoders already registered for the same data and resource
 * classes.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ResourceDecoder;

/** The Glide registry a module adds its decoders to. */
public final class SdkCallback {
    public final Registry registry;

    public SdkCallback(@NonNull Registry registry) {
        this.registry = registry;
    }

    public <T, R> void register(@NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, @NonNull String bucket) {
        registry.prepend(bucket, dataClass, resourceClass, decoder);
    }
}
