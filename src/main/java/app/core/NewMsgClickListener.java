/*
 * Handles taps on the new-messages text and asks ChatActivity to scroll to the latest message, but
 * only for taps that pass a 300 ms repeat check.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** A tap on the new-messages text scrolls the chat to the newest message. */
public class NewMsgClickListener implements View.OnClickListener {
    public final View view;
    public final ChatActivity activity;

    public NewMsgClickListener(View view, ChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Checkable views always pass. Otherwise, if the last tap was at 1000 ms, a tap at 1250 ms
        // gives 250 and is ignored, while a tap at 1301 ms gives 301 and goes through.
        if (now - ViewUtils.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ViewUtils.setLastClickTime(view, now);
            ChatActivity.access$scrollToLatest(activity);
        }
    }
}
