/*
 * Debounced click handler. It scans the dialog's adapter items in order and hands the first one
 * with a non-empty account to the withdraw flow, where canTake decides whether the withdrawal goes
 * ahead.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;

/** WithdrawDialog's withdraw button: applies the first cash option of the list. */
public final class WithdrawButtonListener implements View.OnClickListener {
    public final View view;
    public final WithdrawDialog dialog;

    public WithdrawButtonListener(TextView view, WithdrawDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Taps within 300 ms of the last one are dropped unless the view is Checkable. For
        // example, 250 ms later returns here, while 301 ms later passes.
        if (now - ViewUtils.getLastClickTime(view) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        ViewUtils.setLastClickTime(view, now);
        // Items are cast to WithdrawInfoBean, so the adapter must hold only those. If every
        // account is empty, the click does nothing.
        for (Object item : dialog.getAdapter().getItems()) {
            WithdrawInfoBean info = (WithdrawInfoBean) item;
            if (!info.isAccountEmpty()) {
                WithdrawItemDelegate.showWithdrawDialog(dialog.getAdapter(), info, WithdrawItemDelegate.canTake(info));
                return;
            }
        }
    }
}
