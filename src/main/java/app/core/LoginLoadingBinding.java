/*
 * View binding for the loading layout. It holds the FrameLayout root and the title and content
 * TextViews, all public and final and set once by the constructor; getRoot returns the FrameLayout
 * as a plain View.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_wx_login_loading (waiting for WeChat's answer). */
public final class LoginLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView titleView;
    public final TextView contentView;

    public LoginLoadingBinding(FrameLayout rootView, TextView titleView, TextView contentView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
