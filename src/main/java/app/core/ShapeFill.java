/*
 * Immutable description of a shape fill: its name, an enabled flag, the path fill type, an
 * optional color and opacity, and visibility. createContent turns it into a FillContent bound to
 * the given host and layer.
 */
package app.core;

import android.graphics.Path;

import androidx.annotation.Nullable;

public final class ShapeFill implements AdConfigSpec {
    @Nullable
    public final ColorValue color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final String name;
    @Nullable
    public final OpacityValue opacity;
    public final boolean visible;

    @Override
    public final String toString() {
        // The output shows only fillEnabled; no other field value is appended.
        StringBuilder sb = new StringBuilder("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }

    public ShapeFill(String str, boolean z, Path.FillType fill, @Nullable ColorValue color, @Nullable OpacityValue opacity, boolean z2) {
        this.name = str;
        this.fillEnabled = z;
        this.fillType = fill;
        this.color = color;
        this.opacity = opacity;
        this.visible = z2;
    }

    @Override
    public final Content createContent(AnimationHost host, DrawableState layer) {
        return new FillContent(host, layer, this);
    }
}
