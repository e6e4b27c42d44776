/*
 * Color filter that tints drawn content with one color using SRC_ATOP. Only existing pixels are
 * recolored, and they keep their alpha, so transparent areas stay transparent.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(@ColorInt int i) {
        super(i, PorterDuff.Mode.SRC_ATOP);
    }
}
