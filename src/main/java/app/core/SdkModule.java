package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** A module that adds its components to the app's image loader when Glide starts. */
public interface SdkModule {
    void initialize(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull SdkCallback sdkCallback);
}
