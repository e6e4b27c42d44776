package app.core;

import android.view.View;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** A tap on the new-messages bar scrolls the chat to the newest message. */
public final class NewMsgLayoutClickListener extends NewMsgClickListener {
    public NewMsgLayoutClickListener(View view, ChatActivity activity) {
        super(view, activity);
    }
}
