/*
 * Wraps another background drawer, reporting its activity unchanged and drawing with the second
 * coordinate shifted by a fixed offset.
 */
package app.core;

import androidx.annotation.NonNull;

public final class OffsetEdgeTreatment extends BackgroundDrawer {
    public final BackgroundDrawer delegate;
    public final float offset;

    public OffsetEdgeTreatment(@NonNull Layoutable layoutable, float f) {
        this.delegate = layoutable;
        this.offset = f;
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void drawBackground(float f, float f2, float f3, @NonNull Canvas2 canvas2) {
        // The offset is subtracted, so f2 = 10 with offset 3 draws at 7.
        this.delegate.drawBackground(f, f2 - this.offset, f3, canvas2);
    }
}
