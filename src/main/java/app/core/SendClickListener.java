/*
 * Handles a click on the chat send button. Clicks that pass a 300 ms repeat guard and find
 * non-empty text in the message box append a new Message to the matching group in ChatRepository
 * and publish state. The click then clears the input, hides the new-message layout if it is
 * visible, and posts a HideKeyboardTask after 80 ms. Before each stage PatchProxy is asked whether
 * a patch handles it, and when isSupported is true that stage's body is skipped; the repository
 * update itself runs in this method.
 */
package app.core;

import android.text.Editable;
import android.view.View;
import android.widget.Checkable;

import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Iterator;
import java.util.UUID;

public final class SendClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View button;
    public final ChatActivity activity;

    @Override
    public final void onClick(View v) {
        // When a patch reports support for this call, it has handled the click and nothing below
        // runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5228, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.button;
        // ignore repeated clicks within 300 ms
        if (currentTimeMillis - ViewUtils.getLastClickTime(view) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        // Checkable views skip the time check. The timestamp is stored only for accepted clicks:
        // after one accepted click, a click 200 ms later is dropped and a click 350 ms later is
        // accepted.
        ViewUtils.setLastClickTime(view, currentTimeMillis);
        RadiusTextView radiusTextView = (RadiusTextView) view;
        Editable text = this.activity.binding.editMsg.getText();
        String content = text != null ? text.toString() : null;
        boolean proceed = true;
        // Null or empty text ends the click: nothing is sent, and the input and layout are left
        // unchanged.
        if (content == null || content.length() == 0) {
            proceed = false;
        }
        if (proceed) {
            ChatActivity chatActivity = this.activity;
            SendPresenter viewModel = ChatActivity.access$getViewModel(chatActivity);
            Integer groupId = chatActivity.targetId;
            // If the presenter-level patch handles the send, the repository step is skipped, but
            // the input is still cleared below.
            if (!PatchProxy.proxy(new Object[]{groupId, content}, viewModel, SendPresenter.changeQuickRedirect, false, 4394,
                    new Class[]{Integer.class, String.class}, Void.TYPE).isSupported) {
                ChatRepository repository = ChatRepository.INSTANCE;
                if (!PatchProxy.proxy(new Object[]{groupId, content}, repository, ChatRepository.changeQuickRedirect, false, 4381,
                        new Class[]{Integer.class, String.class}, Void.TYPE).isSupported) {
                    // find the group whose id matches the current chat
                    ChatItem group = null;
                    Iterator iterator = ChatRepository.slots.iterator();
                    while (iterator.hasNext()) {
                        ChatItem candidate = (ChatItem) iterator.next();
                        // Groups are matched on their type field against the target id; a null
                        // target id matches no group, so no message is added.
                        if (groupId != null && candidate.type == groupId.intValue()) {
                            group = candidate;
                            break;
                        }
                    }
                    if (group != null) {
                        String name = PreferManager.getUser().name;
                        String avatar = PreferManager.getUser().avatar;
                        String messageId = UUID.randomUUID().toString();
                        Message message = new Message(messageId, 4, name, avatar, content);
                        MessageList messages = group.messages;
                        // A group whose messages list is null still triggers publishState, though
                        // nothing is added.
                        if (messages != null) {
                            messages.add(message);
                        }
                        repository.publishState();
                    }
                }
            }
            this.activity.binding.editMsg.setText((CharSequence) null);
            ChatActivity chatActivity2 = this.activity;
            View view2 = chatActivity2.binding.newMsgLayout;
            // 0 is View.VISIBLE and 8 is View.GONE; proceed is reused so the layout is hidden only
            // when it is currently visible.
            if (view2.getVisibility() != 0) {
                proceed = false;
            }
            if (proceed) {
                View view3 = chatActivity2.binding.newMsgLayout;
                view3.setVisibility(8);
            }
            View view4 = this.activity.binding.root;
            view4.postDelayed(new HideKeyboardTask(this.activity), 80L);
        }
    }

    public SendClickListener(RadiusTextView radiusTextView, ChatActivity chatActivity) {
        this.button = radiusTextView;
        this.activity = chatActivity;
    }
}
