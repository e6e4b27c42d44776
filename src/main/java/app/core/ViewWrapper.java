/*
 * Pairs a view with a checked flag and a target id, both starting cleared. The source passed in
 * must itself be a View, or the cast fails.
 */
package app.core;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ViewWrapper {
    public boolean checked;

    @IdRes
    public int targetId;

    @NonNull
    public final View view;

    public ViewWrapper(ViewSource source) {
        this.checked = false;
        this.targetId = 0;
        this.view = (View) source;
    }
}
