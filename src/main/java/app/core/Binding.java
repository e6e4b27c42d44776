/*
 * ViewBinding for a FrameLayout root that holds a FrameLayout with id fl_container. inflate builds
 * the binding, and getRoot returns the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

import cn.lorrerel.cycqg.R;

/** View binding of layout activity_wx_login (the sign-in screen hosting LoginFragment). */
public final class Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FrameLayout root;
    public final FrameLayout flContainer;

    public Binding(FrameLayout root, FrameLayout flContainer) {
        this.root = root;
        this.flContainer = flContainer;
    }

    /**
     * Inflates without attaching, then adds the view to parent only when attachToParent is true;
     * parent must be non-null in that case.
     */
    public static Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_wx_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        FrameLayout container = view.findViewById(R.id.fl_container);
        // Fails at once, naming the missing id's resource, instead of returning a binding with a
        // null container.
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_container));
        }
        // Assumes the layout's root is a FrameLayout; otherwise the cast throws
        // ClassCastException.
        return new Binding((FrameLayout) view, container);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
