/*
 * Holds typed references to a layout's root ConstraintLayout, two RadiusEditText fields, an
 * ImageView and a TextView so callers reach them as fields. getRoot first lets the patch proxy
 * supply the root view and falls back to the stored layout otherwise.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class InputLayoutBinding implements ViewBinding {
    /**
     * Shared static redirect passed to PatchProxy.proxy in getRoot; nothing in this class assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusEditText inputField;

    @NonNull
    public final RadiusEditText secondaryInputField;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelView;

    /**
     * Only stores the five views; the NonNull annotations are not checked here.
     */
    public InputLayoutBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RadiusEditText inputField,
                              @NonNull RadiusEditText secondaryInputField,
                              @NonNull ImageView imageView,
                              @NonNull TextView labelView) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.secondaryInputField = secondaryInputField;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3773, new Class[0], View.class);
        // If the proxy result reports isSupported, its result is cast to View and returned in
        // place of rootView; otherwise the stored root is returned.
        return proxy.isSupported ? (View) proxy.result : rootView;
    }
}
