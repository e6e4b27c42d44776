package app.core;

import androidx.annotation.NonNull;

/**
 * Lets a view take a replacement shape spec. Null is not allowed.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(@NonNull ShapeAppearanceSpec shapeAppearanceModel);
}
