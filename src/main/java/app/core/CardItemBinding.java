/*
 * Holds typed references to the views of one card item, rooted at a ConstraintLayout, so callers
 * reach the image, title, subtitle, footer, background and divider without looking them up. It
 * only stores what its constructor is given.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.radius.RadiusView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class CardItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final RadiusView backgroundView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RadiusTextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // PatchProxy is asked first; when it reports the call as supported, its result is returned
        // in place of rootLayout, otherwise the stored root is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3901, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : this.rootLayout;
    }

    /**
     * Parameter order differs from field order: the third argument becomes titleText, the fifth
     * subtitleText, the sixth footerText and the last the divider, so swapping the two TextViews
     * would swap subtitle and footer.
     */
    public CardItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull RadiusTextView radiusTextView, @NonNull RadiusView radiusView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.titleText = radiusTextView;
        this.backgroundView = radiusView;
        this.subtitleText = textView;
        this.footerText = textView2;
        this.divider = view;
    }
}
