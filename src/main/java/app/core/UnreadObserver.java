/*
 * Observer that never shows the new-messages bar; it can only hide it.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** Hides the new-messages bar once the open group has nothing unread. */
public final class UnreadObserver<T> implements Observer {
    public final ChatActivity activity;

    public UnreadObserver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast to Integer, so the observed data must hold an Integer or null.
        Integer unread = (Integer) value;
        // A null count is treated as nothing unread. A count of 3 leaves the bar as it is.
        if (unread == null || unread <= 0) {
            activity.binding.newMsgLayout.setVisibility(View.GONE);
        }
    }
}
