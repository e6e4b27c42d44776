/*
 * Holds the views of the help-red-packet item so callers can reach the avatar and text without
 * lookups; getRoot returns the RadiusLinearLayout.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of layout_help_redpkg: a helper's avatar and what they withdrew. */
public final class HelpRedpkgBinding implements ViewBinding {
    public final RadiusLinearLayout root;
    public final ShapeableImageView avatar;
    public final TextView contentText;

    /**
     * Takes views that were already found elsewhere; this class performs no inflation or lookup
     * itself.
     */
    public HelpRedpkgBinding(RadiusLinearLayout root, ShapeableImageView avatar, TextView contentText) {
        this.root = root;
        this.avatar = avatar;
        this.contentText = contentText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
