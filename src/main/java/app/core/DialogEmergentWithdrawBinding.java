/*
 * Holds the root LinearLayout and three views of one inflated dialog_emergent_withdraw layout in
 * final fields; getRoot returns that root.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_emergent_withdraw. */
public final class DialogEmergentWithdrawBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayout rootView;
    public final TextView tvNum;
    public final RadiusTextView tvSure;
    public final TextView tvTips;

    /**
     * Views are stored as given with no null checks, so callers must pass ones already found in
     * the layout.
     */
    public DialogEmergentWithdrawBinding(LinearLayout rootView, TextView tvNum, RadiusTextView tvSure, TextView tvTips) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvSure = tvSure;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
