package app.core;

import androidx.fragment.app.DialogFragment;

/** Runs an action on a dialog once an ad it waited for was shown; action 9 closes it. */
public final class DialogActionRunnable implements Runnable {
    public final DialogFragment dialog;
    public final int action;

    public DialogActionRunnable(DialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 9 && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
