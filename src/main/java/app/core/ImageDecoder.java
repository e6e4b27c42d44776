/*
 * Decoder for source type T: handles tells whether it applies under these options; decode yields a
 * sized Resource or null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface ImageDecoder<T> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    @Nullable
    Resource decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
