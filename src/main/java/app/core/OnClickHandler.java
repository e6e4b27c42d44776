package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

/** WithdrawSuccessDialog's button: closes the card. */
public final class OnClickHandler implements View.OnClickListener {
    public final View view;
    public final WithdrawSuccessDialog dialog;

    public OnClickHandler(TextView view, WithdrawSuccessDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - ViewUtils.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ViewUtils.setLastClickTime(view, now);
            dialog.dismiss();
        }
    }
}
