/*
 * A bitmap store that pools nothing: each get allocates a fresh bitmap, each put recycles the one
 * given, and the memory hooks are no-ops.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class DefaultBitmapPool implements BitmapStore {
    @Override
    public final void clearMemory() {
    }

    @Override
    @NonNull
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public final Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the pixels at once, so a caller must not draw or reuse a bitmap after
        // putting it.
        bitmap.recycle();
    }

    @Override
    public final void trimMemory(int i) {
    }
}
