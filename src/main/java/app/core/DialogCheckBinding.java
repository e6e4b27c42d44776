/*
 * Keeps the root FrameLayout, the welcomeBtnApprove and welcomeBtnNotApprove buttons and the
 * privacy text of one inflated layout as final fields, so callers reach them without id lookups;
 * getRoot returns that root.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_check (the privacy dialog). */
public final class DialogCheckBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FrameLayout rootView;
    public final RadiusTextView welcomeBtnApprove;
    public final RadiusTextView welcomeBtnNotApprove;
    public final TextView welcomePrivacyText;

    /**
     * Stores each view as given; nothing checks them for null, so the caller must pass views found
     * in the layout.
     */
    public DialogCheckBinding(FrameLayout rootView, RadiusTextView welcomeBtnApprove, RadiusTextView welcomeBtnNotApprove, TextView welcomePrivacyText) {
        this.rootView = rootView;
        this.welcomeBtnApprove = welcomeBtnApprove;
        this.welcomeBtnNotApprove = welcomeBtnNotApprove;
        this.welcomePrivacyText = welcomePrivacyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
