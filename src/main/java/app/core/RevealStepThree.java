/*
 * Shows the card's second icon and its matching view, provided the dialog still has a view.
 */
package app.core;

import android.view.View;

/** A step of RewardConfirmDialog's arrival card comes up. */
public final class RevealStepThree implements Runnable {
    public final RewardConfirmDialog dialog;

    public RevealStepThree(RewardConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Once the view is destroyed, a late run stops here instead of reaching a stale binding.
        if (dialog.getView() == null) {
            return;
        }
        CardLayoutBinding binding = (CardLayoutBinding) dialog.getBinding();
        binding.icon2.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.VISIBLE);
    }
}
