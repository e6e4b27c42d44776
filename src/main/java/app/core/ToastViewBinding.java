/*
 * View binding for the toast_view layout, holding its ConstraintLayout root, an ImageView and the
 * RadiusTextView that ToastUtils fills with the message. inflate builds it from a LayoutInflater
 * with no parent, and getRoot returns the root layout unless a patch supplies another view through
 * PatchProxy.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

import cn.lorrerel.cycqg.R;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ToastViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RadiusTextView messageView;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ToastViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView, @NonNull RadiusTextView messageView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A patch that handles getRoot supplies the returned view instead of rootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3797, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootLayout;
    }

    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout root must be a ConstraintLayout, or the cast below throws ClassCastException.
        View root = inflater.inflate(R.layout.toast_view, null, false);
        // findViewById returns null when an id is missing, so the layout must contain icon_view
        // and message_view of the field types for the @NonNull fields to hold.
        return new ToastViewBinding((ConstraintLayout) root, root.findViewById(R.id.icon_view), root.findViewById(R.id.message_view));
    }
}
