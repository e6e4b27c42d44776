/*
 * Holds the views of one card layout: a ConstraintLayout root with a shaped image, a rounded label
 * and a title text view. getRoot returns that root unless the Robust patch proxy reports that it
 * supplies the result itself.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class CardBinding implements ViewBinding {
    /**
     * Static redirect slot handed to PatchProxy.proxy; it is the Robust hook through which a patch
     * can take over methods of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final RadiusTextView label;
    @NonNull
    public final TextView title;

    public CardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image, @NonNull RadiusTextView label, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
        this.title = title;
    }

    /**
     * 通过接口得到内部的根视图对象
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Asks the patch proxy whether it handles this call, passing no arguments, this instance
        // and View as the expected return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3889, new Class[0], View.class);
        // A supported result replaces the normal answer, so the bound root is returned only when
        // no patch handles the call.
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }
}
