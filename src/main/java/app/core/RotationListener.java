/*
 * Pre-draw listener that reads a view's rotation from the held object. Only when it differs from
 * the stored value does it save it and run that object's update method.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class RotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.OooO0o fab;

    @Override
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.OooO0o impl = this.fab;
        float rotation = impl.卝閄侸靤溆鲁扅.getRotation();
        if (impl.綩私 != rotation) {
            impl.綩私 = rotation;
            impl.朽劔蚁灋嵿齩鶴琓麃沼瀙缹();
        }
        // Returning true lets every pending draw go ahead.
        return true;
    }

    public RotationListener(com.google.android.material.floatingactionbutton.OooO0o impl) {
        this.fab = impl;
    }
}
