/*
 * Holds the views of the withdraw-ratio dialog as fields, so code can reach them without looking
 * them up. The constructor stores each view once, and getRoot returns the ConstraintLayout root
 * for attaching.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_up_real_withdraw_ratio. */
public final class WithdrawRatioBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootView;
    public final RadiusTextView button;
    public final TextView congratulationText;
    public final TextView newPercentText;
    public final TextView newTitleText;
    public final TextView oldRateText;
    public final TextView oldPercentText;

    /**
     * Arguments are stored by position, not by name: the fourth (newRate) goes to newPercentText
     * and the seventh (oldTitle) to oldPercentText, so callers must pass the views in exactly this
     * order.
     */
    public WithdrawRatioBinding(ConstraintLayout rootView, RadiusTextView button, TextView congratulation, TextView newRate,
                                TextView newTitle, TextView oldRate, TextView oldTitle) {
        this.rootView = rootView;
        this.button = button;
        this.congratulationText = congratulation;
        this.newPercentText = newRate;
        this.newTitleText = newTitle;
        this.oldRateText = oldRate;
        this.oldPercentText = oldTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
