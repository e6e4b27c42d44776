/*
 * A Glide library module whose registerComponents wraps the Glide instance and registry in an
 * ImageLoader and an SdkCallback and passes them to initialize, which does nothing unless a
 * subclass overrides it.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class SdkModuleBase extends LibraryGlideModule implements SdkModule {
    @Override
    public void initialize(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull SdkCallback sdkCallback) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull com.bumptech.glide.Registry registry) {
        initialize(context, new ImageLoader(glide), new SdkCallback(registry));
    }
}
