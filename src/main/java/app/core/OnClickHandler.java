package app.core;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.DialogFragment;

/** A card's close button: closes the card, ignoring taps within 300 ms of the last. */
public class OnClickHandler implements View.OnClickListener {
    public final View view;
    public final DialogFragment dialog;

    public OnClickHandler(View view, DialogFragment dialog) {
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
