package app.core;

import android.content.DialogInterface;

/** The waiting dialog was cancelled: its 60 s timeout is no longer needed. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final LoginDialogFragment dialog;

    public CancelListener(LoginDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.handler.removeCallbacks(dialog.timeoutRunnable);
    }
}
