package app.core;

import android.content.DialogInterface;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** The opened red packet closed: the chat catches up with the messages that came meanwhile. */
public final class DialogCloseCallback implements DialogInterface.OnDismissListener {
    public final ChatActivity activity;

    public DialogCloseCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ChatActivity.access$postScroll(2, activity);
    }
}
