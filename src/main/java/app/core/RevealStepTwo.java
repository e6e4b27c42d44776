/*
 * Shows the card's badge and the view beside it, provided the dialog still has a view.
 */
package app.core;

import android.view.View;

/** A step of RewardConfirmDialog's arrival card comes up. */
public final class RevealStepTwo implements Runnable {
    public final RewardConfirmDialog dialog;

    public RevealStepTwo(RewardConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Without a view, the binding cannot be used, so a late run does nothing.
        if (dialog.getView() == null) {
            return;
        }
        CardLayoutBinding binding = (CardLayoutBinding) dialog.getBinding();
        binding.badge.setVisibility(View.VISIBLE);
        binding.view3.setVisibility(View.VISIBLE);
    }
}
