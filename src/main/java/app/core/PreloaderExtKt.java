package app.core;

import android.widget.ImageView;

/** RankDialogFragment's close icon: closes the dialog, ignoring taps within 300 ms of the last. */
public final class PreloaderExtKt extends OnClickHandler {
    public PreloaderExtKt(ImageView view, RankDialogFragment dialog) {
        super(view, dialog);
    }
}
