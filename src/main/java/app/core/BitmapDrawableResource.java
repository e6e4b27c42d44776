/*
 * Adapts a bitmap resource into a BitmapDrawable resource. Each get wraps the wrapped resource's
 * current bitmap with the stored Resources, while size, recycling and initialization pass straight
 * through to the bitmap resource.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(@NonNull Resources res, @NonNull Resource<Bitmap> bitmapResourceIn) {
        // Both arguments are checked before assignment, so a null fails at construction rather
        // than on first use.
        Preconditions.checkNotNull(res);
        this.resources = res;
        Preconditions.checkNotNull(bitmapResourceIn);
        this.bitmapResource = bitmapResourceIn;
    }

    @Override // app.core.Resource
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override // app.core.Resource
    @NonNull
    public BitmapDrawable get() {
        // A new BitmapDrawable object is built on every call, and the wrapper keeps none of them
        // itself.
        Bitmap bitmap = this.bitmapResource.get();
        Resources resources = this.resources;
        return new BitmapDrawable(resources, bitmap);
    }

    @Override // app.core.Resource
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override // app.core.Resource
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override // app.core.Initializable
    public final void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise the
        // call does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
