package app.core;

import android.content.DialogInterface;

/** The waiting dialog went away: its 60 s timeout is no longer needed. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final LoginDialogFragment dialog;

    public DismissListener(LoginDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.handler.removeCallbacks(dialog.timeoutRunnable);
    }
}
