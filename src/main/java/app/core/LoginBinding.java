/*
 * Holds the root and five child views of the sign-in layout so callers reach them directly,
 * without lookups.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout wx_login_dialog (the WeChat sign-in page). */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView checkBox;
    public final ImageView wxLoginButton;
    public final TextView topText;
    public final TextView userRulesText;
    public final TextView bottomText;

    /**
     * The sixth argument is stored as bottomText. Nothing is looked up or checked, so the caller
     * must pass views from the same inflated layout.
     */
    public LoginBinding(ConstraintLayout rootView, ImageView checkBox, ImageView wxLoginButton, TextView topText, TextView userRulesText, TextView versionText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.wxLoginButton = wxLoginButton;
        this.topText = topText;
        this.userRulesText = userRulesText;
        this.bottomText = versionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed in, which is the view ViewBinding expects as the
        // layout's root.
        return rootView;
    }
}
