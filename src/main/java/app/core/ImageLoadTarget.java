/*
 * Receives an image load's events: host start, stop and destroy, placeholder, error and cleared
 * drawables, the finished resource; it answers size queries through a SizeCallback and keeps its
 * current request.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageLoadTarget<R> {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadCleared(@Nullable Drawable placeholder);

    void onResourceReady(@NonNull R resource);

    void onResourceCleared(@NonNull R resource);

    void getSize(@NonNull SizeCallback callback);

    void removeCallback(@NonNull SizeCallback callback);

    void setRequest(@Nullable ImageLoadRequest request);

    @Nullable
    ImageLoadRequest getRequest();
}
