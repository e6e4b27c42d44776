/*
 * Wraps one bitmap together with a pool. get returns the bitmap, getSize gives its byte count
 * through Glide's Util, and recycle puts the bitmap into the pool rather than freeing it.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

/** A bitmap handed back to its pool when recycled. */
public final class BitmapResources implements Resource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResources(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    public static BitmapResources obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // A null bitmap yields no resource instead of a wrapper around null.
        if (bitmap == null) {
            return null;
        }
        return new BitmapResources(bitmap, bitmapPool);
    }

    @NonNull
    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void recycle() {
        // The pool may hand this bitmap out again, so it should not be used after recycle.
        this.bitmapPool.putBitmap(this.bitmap);
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }
}
