package app.core;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.DialogFragment;

/** The close icon of a dialog: closes the dialog, taking one click a second. */
public final class CloseClickListener implements View.OnClickListener {
    private final View view;
    private final DialogFragment dialog;

    public CloseClickListener(View view, DialogFragment dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - ViewUtils.getLastClickTime(view) > 1000L || view instanceof Checkable) {
            ViewUtils.setLastClickTime(view, now);
            dialog.dismiss();
        }
    }
}
