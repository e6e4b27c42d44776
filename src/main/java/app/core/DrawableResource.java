package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource<T extends Drawable> implements Resource, ValueProvider {
    public final T drawable;

    public DrawableResource(T drawable) {
        ConsolePrinter.print(drawable);
        this.drawable = drawable;
    }


    @NonNull
    @Override
    public final Object get() {
        T current = drawable;
        Drawable.ConstantState state = current.getConstantState();
        if (state != null) {
            return state.newDrawable();
        } else {
            return current;
        }
    }

    @Override
    public void prepare() {
        T drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }
}
