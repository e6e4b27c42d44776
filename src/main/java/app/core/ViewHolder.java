/*
 * Keeps one FrameLayout, exposed as a final View field.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewHolder {
    public final View view;

    public ViewHolder(FrameLayout frameLayout) {
        this.view = frameLayout;
    }
}
