/*
 * Handles taps on the notice link of the WeChat withdraw page and opens a RankDialogFragment. Taps
 * within 300 ms of the last one stored for the view are ignored, unless the view is Checkable.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

/** The WeChat withdraw page's notice link: opens the weekly withdraw rank. */
public final class NoticeClickListener implements View.OnClickListener {
    public final View view;
    public final WxWithdrawDialogFragment fragment;

    public NoticeClickListener(TextView view, WxWithdrawDialogFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - ViewUtils.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ViewUtils.setLastClickTime(view, now);
            // The current time serves as the dialog's tag. The dialog goes into the fragment's
            // child manager, so it is tied to this fragment's lifecycle.
            new RankDialogFragment().show(fragment.getChildFragmentManager(), String.valueOf(now));
        }
    }
}
