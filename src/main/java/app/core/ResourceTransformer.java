package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTransformer<Z, R> {
   @Nullable
   ResourceHandle<R> transform(@NonNull ResourceHandle<Z> resource, @NonNull DecodeOptions options);
}
