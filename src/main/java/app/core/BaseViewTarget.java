/*
 * Abstract target that holds a view of type T and receives loaded resources of type Z, the
 * placeholder, error and fallback drawables, and start, stop and animation calls.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseViewTarget<T extends View, Z> {
    public final T view;

    public BaseViewTarget(T view) {
        this.view = view;
    }

    public abstract void setResource(@Nullable Z resource);

    public abstract void showResource(Z resource);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void startAnimation();

    public abstract void stopAnimation();

    /**
     * Optional hooks with empty bodies; subclasses override them only when they need to react.
     */
    public void setPlaceholder(@Nullable Drawable placeholder) {
    }

    public void onDrawableChanged(@Nullable Drawable drawable) {
    }

    public abstract void setErrorPlaceholder(@Nullable Drawable errorDrawable);

    public abstract void setFallbackPlaceholder(@Nullable Drawable fallbackDrawable);

    public abstract void showError(@Nullable Drawable errorDrawable);

    public abstract void showPlaceholder(@Nullable Drawable placeholder);
}
