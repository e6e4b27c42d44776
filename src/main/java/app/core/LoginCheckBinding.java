/*
 * Holds the root frame and the cancel, OK and title text views of the terms-check layout; the
 * static ChangeQuickRedirect field is only declared.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout wx_login_check_dialog (agree to the terms before signing in). */
public final class LoginCheckBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FrameLayout rootView;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTitle;

    /**
     * Views are stored exactly as given; nothing is looked up or checked for null.
     */
    public LoginCheckBinding(FrameLayout rootView, TextView tvCancel, TextView tvOk, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
