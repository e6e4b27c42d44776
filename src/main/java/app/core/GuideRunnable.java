package app.core;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** Brings the newest messages, and their red packets, into view when the chat is opened to grab one. */
public final class GuideRunnable implements Runnable {
    public final ChatActivity activity;

    public GuideRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatActivity.access$scrollToLatest(activity);
    }
}
