package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class BackgroundDrawer {

    /**
     * Returns true if this drawer is a {@link Layoutable}.
     *
     * @return true if this drawer is a {@link Layoutable}
     */
    public boolean isLayoutable() {

        // Only subclasses that also implement Layoutable return true here; BackgroundDrawer itself
        // does not implement it.
        return this instanceof Layoutable;
    }

    /**
     * Draws a straight line to {@code width} along the x axis.
     *
     * @param width the width of the view
     * @param height the height of the view
     * @param deviceRatio the device pixel ratio
     * @param canvas the canvas to draw on
     */
    public void drawBackground(float width, float height, float deviceRatio, @NonNull  ShapePath canvas) {

        canvas.lineTo(width, 0);
    }
}
