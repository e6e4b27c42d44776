/*
 * Immutable description of a laid-out ad: a name, an optional icon, child elements, a style, a
 * layout type, a background, a size, a corner radius and a clipping flag. createRenderer passes
 * the whole config to a LayoutRenderer together with the caller's render context and drawable
 * state, so the renderer reads every setting from this one object.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AdLayoutConfig implements AdConfigSpec {
    public final AdElement background;
    public final boolean clipped;
    public final float cornerRadius;
    @Nullable
    public final AdElement icon;
    public final List<AdElement> items;
    public final AdLayoutType layout;
    public final String name;
    public final AdStyle style;
    public final int width;

    /**
     * The list is stored by reference, so later changes to the caller's list show up in items. The
     * argument order matters: i becomes width and i2 becomes height.
     */
    public AdLayoutConfig(String str, @Nullable AdElement element, ArrayList arrayList, AdStyle adStyle, AdLayoutType adLayoutType, AdElement adElement, int i, int i2, float f, boolean z) {
        this.name = str;
        this.icon = element;
        this.items = arrayList;
        this.style = adStyle;
        this.layout = adLayoutType;
        this.background = adElement;
        this.width = i;
        this.height = i2;
        this.cornerRadius = f;
        this.clipped = z;
    }

    @Override
    public final AdRenderer createRenderer(RenderContext renderContext, DrawableState drawableState) {
        return new LayoutRenderer(renderContext, drawableState, this);
    }

    /**
     * Although it is declared after the constructor, height is still a final field that is
     * assigned there.
     */
    public final int height;
}
