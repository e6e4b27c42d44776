/*
 * Holds direct references to the views of a dialog layout, so callers reach its two text inputs,
 * icon, container and title without looking them up. getRoot hands back the outer linear layout as
 * the ViewBinding root, unless a Robust patch installed for that method supplies the view instead.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AdDialogBinding implements ViewBinding {
    /**
     * Robust patch hook for this class, which PatchProxy.proxy consults before getRoot runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;

    /**
     * Only stores the given views, and each one is marked non-null, so callers must pass views
     * already found in the inflated layout.
     */
    public AdDialogBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EditText firstInput,
            @NonNull EditText secondInput,
            @NonNull ImageView iconView,
            @NonNull FrameLayout container,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Patch point: when a patch claims this method, its view is returned and rootLayout is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3673, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The outer LinearLayout is the view the dialog attaches, so the other fields are all
        // inside it.
        return rootLayout;
    }
}
