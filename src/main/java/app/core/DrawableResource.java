/*
 * Wraps a non-null Drawable so it can be handed out as a resource and prepared before display.
 * get() gives each caller a new Drawable from the shared constant state when there is one, and
 * initialize() tells the bitmap, or a GIF's first frame, to prepare for drawing.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }


    @NonNull
    @Override
    public final Object get() {
        T current = drawable;
        // A Drawable without constant state cannot be cloned, so the held instance itself is
        // returned and every caller shares it.
        Drawable.ConstantState state = current.getConstantState();
        if (state != null) {
            return state.newDrawable();
        } else {
            return current;
        }
    }

    @Override
    public void initialize() {
        T drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
