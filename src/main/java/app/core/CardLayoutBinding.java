/*
 * Holds direct references to the views of one card layout, all assigned once by the constructor.
 * getRoot returns the root container, but first lets the patch proxy supply a replacement result.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class CardLayoutBinding implements ViewBinding {
    /**
     * getRoot passes this static redirect to PatchProxy.proxy on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final ImageView firstView;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final RadiusTextView label;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    /**
     * Despite its name, this field holds a TextView taken from the titleView argument; getRoot
     * returns rootView, not this.
     */
    @NonNull
    public final TextView root;

    @NonNull
    public final View secondView;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Arguments are positional and do not follow the order the fields are declared in. For
     * example, the fifth argument view becomes secondView, the seventh imageView becomes firstView
     * and the tenth imageView3 becomes badge, so callers must pass views in this parameter order.
     */
    public CardLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull View view, @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull View view2, @NonNull ImageView imageView3, @NonNull View view3, @NonNull RadiusTextView radiusTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.frame1 = frameLayout;
        this.frame2 = frameLayout2;
        this.frame3 = frameLayout3;
        this.secondView = view;
        this.root = titleView;
        this.firstView = imageView;
        this.icon2 = imageView2;
        this.view2 = view2;
        this.badge = imageView3;
        this.view3 = view3;
        this.label = radiusTextView;
        this.confirmButton = textView;
        this.nameText = textView2;
        this.text3 = textView3;
        this.amountText = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Passes no arguments, this as the target and View as the return type. When the redirect
        // handles the call, isSupported is true and its result is returned in place of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3829, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }
}
