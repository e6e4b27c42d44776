package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

/** RankDialogFragment's close icon: closes the dialog, ignoring taps within 300 ms of the last. */
public final class PreloaderExtKt implements View.OnClickListener {
    public final View view;
    public final RankDialogFragment dialog;

    public PreloaderExtKt(ImageView view, RankDialogFragment dialog) {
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
