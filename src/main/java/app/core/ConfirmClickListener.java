/*
 * Throttles taps on the stored view, then dismisses the dialog before invoking its titleAction.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

/** The terms dialog's confirm: closes it and runs the sign-in it was asked for. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final LoginCheckDialog dialog;

    public ConfirmClickListener(TextView view, LoginCheckDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clicked) {
        long now = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted click are dropped unless view is Checkable.
        // The time is read from the stored view, not from the clicked one.
        if (now - ViewUtils.getLastClickTime(view) > 500 || view instanceof Checkable) {
            ViewUtils.setLastClickTime(view, now);
            dialog.dismiss();
            dialog.titleAction.invoke();
        }
    }
}
