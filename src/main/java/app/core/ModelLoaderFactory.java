package app.core;

import androidx.annotation.NonNull;

public interface ModelLoaderFactory<T, Y> {

    @NonNull
    com.bumptech.glide.load.model.OooOO0<T, Y> build(@NonNull com.bumptech.glide.load.model.OooOOO0 multiFactory);
}
