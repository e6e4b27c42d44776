package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** Marks the open group read once the chat list is scrolled to its newest message. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final ChatActivity activity;

    public ScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            ChatActivity.access$getViewModel(activity).markRead(activity.targetId);
        }
    }
}
