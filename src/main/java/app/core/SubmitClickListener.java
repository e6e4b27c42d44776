/*
 * Reads the two feedback fields, sends them in a background request and closes the dialog at once.
 * Rapid repeat clicks are dropped. Empty feedback is not sent, and the dialog stays open.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import cn.lorrerel.cycqg.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Submit of the feedback dialog: a typed message goes to the server with the contact, and the dialog closes (one click a second). */
public final class SubmitClickListener implements View.OnClickListener {
    private final TextView view;
    private final FeedbackDialogFragment dialog;

    public SubmitClickListener(TextView view, FeedbackDialogFragment dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Example: last click at 5000 and now 5800 means the click is ignored; at 6001 it goes
        // through. Checkable views are never throttled.
        if (now - ViewUtils.getLastClickTime(view) <= 1000L && !(view instanceof Checkable)) {
            return;
        }
        // The time is recorded before validation, so a click with empty content still starts a new
        // one-second window.
        ViewUtils.setLastClickTime(view, now);
        String contact = dialog.getBinding().inputField.getText().toString();
        String content = dialog.getBinding().secondaryInputField.getText().toString();
        // Only the content is required; the contact may be empty.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put(FeedbackDialogFragment.KEY_FIRST, contact);
        data.put(FeedbackDialogFragment.KEY_SECOND, content);
        // The request runs on the io scheduler and both outcomes are handled on the main thread.
        // The toast and dismiss do not wait for it.
        RepoProvider.getInstance().getBackendRepo().doFeedback(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IgnoreConsumer.INSTANCE, ErrorConsumer.INSTANCE);
        Toast.makeText(view.getContext(), R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
