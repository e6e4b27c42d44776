package app.core;

/** Delayed work of the sign-in dialogs; kind 14: the 60 s wait for WeChat is over. */
public final class TimeoutRunnable implements Runnable {
    public final LoginDialogFragment dialog;
    public final int kind;

    public TimeoutRunnable(LoginDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            dialog.dismissIfNotLoggedIn();
        }
    }
}
