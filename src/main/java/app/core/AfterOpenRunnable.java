package app.core;

/** Closes the red packet once its opening animation has played; what follows (the ad) hangs on the dialog's dismissal. */
public final class AfterOpenRunnable implements Runnable {
    public final RobCashDialog dialog;

    public AfterOpenRunnable(RobCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
    }
}
