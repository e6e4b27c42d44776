package app.core;

import android.view.View;

/** Points the first-time user at the first withdraw option: its row is marked until tapped. */
public final class ShowGuideRunnable implements Runnable {
    public final WithdrawDialog dialog;

    public ShowGuideRunnable(WithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!dialog.isAdded()) {
            return;
        }
        View first = ((DialogWithdrawBinding) dialog.getBinding()).rlvList.getChildAt(0);
        if (first != null) {
            first.setActivated(true);
            first.requestFocus();
        }
    }
}
