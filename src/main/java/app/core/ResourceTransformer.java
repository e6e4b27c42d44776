/*
 * Contract for converting a Resource<Z> into a Resource<R> using Glide load options; an
 * implementation may return null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

public interface ResourceTransformer<Z, R> {
   @Nullable
   Resource<R> transform(@NonNull Resource<Z> resource, @NonNull Options options);
}
