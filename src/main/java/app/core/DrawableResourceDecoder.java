package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public final boolean isHandled(@NonNull Drawable source, @NonNull RequestOptions options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Drawable drawable, int width, int height, @NonNull RequestOptions requestOptions) throws IOException {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }
}
