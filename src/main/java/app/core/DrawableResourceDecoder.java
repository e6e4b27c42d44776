/*
 * Accepts every Drawable and wraps it in NonOwnedDrawableResource without resizing; width, height
 * and options are not used.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public final boolean handles(@NonNull Drawable source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Drawable drawable, int width, int height, @NonNull Options requestOptions) throws IOException {
        // A null input gives a null result rather than a wrapper.
        if (drawable != null) {
            return new NonOwnedDrawableResource(drawable);
        }
        return null;
    }
}
