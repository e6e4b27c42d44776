/*
 * Holds the views of the withdraw-success dialog, which are handed in already found, and returns
 * the root for ViewBinding.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_withdraw_success. */
public final class ViewContainer implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootView;
    public final RadiusConstraintLayout clWithdrawSucTips;
    public final View toolbar;
    public final TextView tvBtn;
    public final TextView tvName;
    public final TextView tvReward;
    public final TextView tvWh2;

    /**
     * Takes every view ready-made. Nothing is looked up or checked here, so the caller decides
     * which view fills each field and whether any of them is null.
     */
    public ViewContainer(ConstraintLayout rootView, RadiusConstraintLayout clWithdrawSucTips, View toolbar, TextView tvBtn,
                         TextView tvName, TextView tvReward, TextView tvWh2) {
        this.rootView = rootView;
        this.clWithdrawSucTips = clWithdrawSucTips;
        this.toolbar = toolbar;
        this.tvBtn = tvBtn;
        this.tvName = tvName;
        this.tvReward = tvReward;
        this.tvWh2 = tvWh2;
    }

    /**
     * Returns the ConstraintLayout given as rootView. The NonNull promise holds only if the caller
     * never passed null for it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
