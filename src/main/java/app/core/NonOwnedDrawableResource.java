/*
 * Wraps a Drawable as a resource whose size is estimated from its intrinsic dimensions and whose
 * recycle does nothing.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class NonOwnedDrawableResource extends DrawableResource<Drawable> {

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Counts 4 bytes per pixel, so 10x20 gives 800. A zero or negative product becomes 1; for
        // example, width -1 with height 10 gives -40, which is returned as 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final void recycle() {
    }

    public NonOwnedDrawableResource(Drawable drawable) {
        super(drawable);
    }
}
