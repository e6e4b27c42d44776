/*
 * Lets a Bitmap transformation run on Drawable resources. It converts the drawable to a pooled
 * bitmap, applies the wrapped transformation, and wraps any new bitmap back up as a drawable
 * resource. Equality, the hash and the digest all depend only on the wrapped transformation. As a
 * result, two instances that differ only in isRequired compare equal and feed identical digests.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DrawableTransformation implements ImageTransformation<Drawable> {

    public final ImageTransformation<Bitmap> wrapped;
    /**
     * If true, a drawable that can't be converted to a bitmap causes an exception. If false, the
     * original resource is returned unchanged.
     */
    public final boolean isRequired;

    public DrawableTransformation(ImageTransformation<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DrawableTransformation) {
            DrawableTransformation that = (DrawableTransformation) other;
            return wrapped.equals(that.wrapped);
        } else {
            return false;
        }
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull LoadContext context, @NonNull Resource resource, int width, int height) {
        BitmapPool pool = ImageLoader.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        // The conversion uses the shared bitmap pool and the requested width and height. A null
        // result is treated as a drawable that has no bitmap form.
        BitmapResource bitmapResource = DrawableConverter.toBitmap(pool, drawable, width, height);
        if (bitmapResource != null) {
            Resource transformed = this.wrapped.transform(context, bitmapResource, width, height);
            // If the wrapped step returns the same bitmap resource, that intermediate is recycled
            // and the caller keeps its original drawable resource.
            if (!transformed.equals(bitmapResource)) {
                Resources resources = context.getResources();
                // A different result is wrapped with the context's resources, so the caller still
                // receives a Drawable resource.
                return new BitmapDrawableResource(resources, transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else if (isRequired) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        } else {
            return resource;
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest digest) {
        this.wrapped.updateDigest(digest);
    }
}
