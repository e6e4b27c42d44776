/*
 * Shows a loaded resource, a placeholder or an error drawable in an ImageView, and runs the
 * resource's animation when it is Animatable. showResource stores the animatable and starts it,
 * startAnimation and stopAnimation act on that stored reference, and the clearing paths reset it
 * to null before they set a plain drawable.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatedImageTarget<Z> extends BaseViewTarget<ImageView, Z> {
    @Nullable
    public Animatable animatable;

    public AnimatedImageTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void setResource(@Nullable Z z);

    @Override
    public final void showResource(@NonNull Object z) {
        // The subclass receives the resource before the animation starts, so it is already in
        // place when start() runs.
        setResource((Z) z);
        if (z instanceof Animatable) {
            Animatable started = (Animatable) z;
            this.animatable = started;
            started.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void startAnimation() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void stopAnimation() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public final void onDrawableChanged(@Nullable Drawable drawable) {
        super.onDrawableChanged(drawable);
        Animatable current = this.animatable;
        // Stops the old animation before the reference is dropped, so it does not keep running
        // once the new drawable replaces it.
        if (current != null) {
            current.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void showError(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void showPlaceholder(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
