package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class SdkModuleBase implements SdkModule {
    @Override
    public void initialize(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull SdkCallback sdkCallback) {
    }
}
