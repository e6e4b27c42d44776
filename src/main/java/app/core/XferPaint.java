/*
 * Paint subclass whose constructors set a PorterDuff transfer mode or pass flags to Paint, and
 * which ignores text locale changes.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class XferPaint extends Paint {

    public XferPaint() {}

    /**
     * The int is passed to Paint as its flags, not as a transfer mode.
     */
    public XferPaint(final int pXfermode) {
        super(pXfermode);
    }

    public XferPaint(final PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Anti-aliasing is always on for paints built with this constructor.
     */
    public XferPaint(final PorterDuff.Mode porterDuffMode, final int pX) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    @Override
    public final void setTextLocales(@NonNull final LocaleList locales) {
        // Locale changes are intentionally ignored.
    }
}
