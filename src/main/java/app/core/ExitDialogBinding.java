/*
 * Holds the inflated exit dialog's root frame and its two text views, built by ExitDialog's
 * inflater; getRoot returns the frame.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_exit_login. */
public final class ExitDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Bound from tv_ok; tvLeave below is bound from tv_cancel.
     */
    public final TextView tvConfirm;
    public final TextView tvLeave;

    public ExitDialogBinding(FrameLayout rootView, TextView tvConfirm, TextView tvLeave) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvLeave = tvLeave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
