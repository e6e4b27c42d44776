/*
 * Shows a loaded resource in an ImageView. When that resource is also Animatable, it keeps a
 * reference so the animation starts on load and then follows the target's onStart and onStop.
 * Subclasses put the resource into the view through loadResource. Each placeholder, error and
 * fallback path calls loadResource with null before it sets its own drawable.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 资源为 Animatable 时自动播放动画
 */
public abstract class AnimatableImageTarget<Z> extends BaseViewTarget<ImageView, Z> {
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    public abstract void loadResource(@Nullable Z result);

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void setResource(@NonNull Object resource) {
        // The cast is unchecked under erasure, so a resource of the wrong type fails only where
        // the subclass uses it as Z.
        loadResource((Z) resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void setPlaceholder(@Nullable Drawable placeholder) {
        super.setPlaceholder(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        loadResource(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void setErrorPlaceholder(@Nullable Drawable errorDrawable) {
        loadResource(null);
        animatable = null;
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void setFallbackPlaceholder(@Nullable Drawable fallbackDrawable) {
        loadResource(null);
        animatable = null;
        view.setImageDrawable(fallbackDrawable);
    }
}
