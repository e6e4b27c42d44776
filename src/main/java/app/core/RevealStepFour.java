/*
 * Shows the arrival card's label, but only while the dialog still has a view.
 */
package app.core;

import android.view.View;

/** A step of RewardConfirmDialog's arrival card comes up. */
public final class RevealStepFour implements Runnable {
    public final RewardConfirmDialog dialog;

    public RevealStepFour(RewardConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A run posted after the dialog's view is gone returns here, before it can touch the
        // binding.
        if (dialog.getView() == null) {
            return;
        }
        CardLayoutBinding binding = (CardLayoutBinding) dialog.getBinding();
        binding.label.setVisibility(View.VISIBLE);
    }
}
