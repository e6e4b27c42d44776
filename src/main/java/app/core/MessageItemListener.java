/*
 * Item-click listener for the chat list. It takes the Message at the tapped position from the
 * MessageAdapter and opens ChatActivity's reward dialog, passing false.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** A tapped red packet that is not yet opened starts the grab. */
public final class MessageItemListener implements OnItemClickListener {
    public final ChatActivity activity;

    public MessageItemListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // The adapter must be a MessageAdapter, or this cast throws.
        Message message = ((MessageAdapter) adapter).getMessages().get(position);
        // A null checked flag counts as not opened, since only Boolean.TRUE skips the dialog.
        if (!Boolean.TRUE.equals(message.checked)) {
            activity.showRewardDialog(message, false);
        }
    }
}
