/*
 * Draws a rounded corner as a quarter-circle arc whose radius is the product of the last two
 * arguments.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcShape extends CornerTreatment {
    public final float unsetValue;

    public ArcShape() {
        unsetValue = -1.0f;
    }

    @Override
    public final void getCornerPath(@NonNull ShapePath canvas2, float angle, float f, float f2) {
        canvas2.reset(0.0f, f2 * f, 180.0f, 90.0f);
        // With f 0.5 and f2 20 the radius is 10, so the arc starts at (0, 10) inside a 20 by 20
        // square.
        canvas2.addArc(0.0f, 0.0f, 2.0f * f2 * f, f2 * 2.0f * f, 180.0f, 90.0f);
    }
}
