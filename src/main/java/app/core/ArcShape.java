package app.core;

import androidx.annotation.NonNull;

public final class ArcShape extends BuglyCore {
    public final float unsetValue;

    public ArcShape() {
        unsetValue = -1.0f;
    }

    @Override // app.core.BuglyCore
    public final void buildCornerPath(float f, float f2, @NonNull Canvas2 canvas2) {
        canvas2.reset(0.0f, f2 * f, 180.0f, 90.0f);
        canvas2.addArc(0.0f, 0.0f, 2.0f * f2 * f, f2 * 2.0f * f, 180.0f, 90.0f);
    }
}
