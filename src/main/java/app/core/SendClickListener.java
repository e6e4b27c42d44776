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
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5228, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.button;
        // ignore repeated clicks within 300 ms
        if (currentTimeMillis - ViewUtils.getLastClickTime(view) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        ViewUtils.setLastClickTime(view, currentTimeMillis);
        RadiusTextView radiusTextView = (RadiusTextView) view;
        Editable text = this.activity.binding.inputEdit.getText();
        String content = text != null ? text.toString() : null;
        boolean proceed = true;
        if (content == null || content.length() == 0) {
            proceed = false;
        }
        if (proceed) {
            ChatActivity chatActivity = this.activity;
            GroupViewModel viewModel = ChatActivity.viewModelOf(chatActivity);
            Integer groupId = chatActivity.targetId;
            if (!PatchProxy.proxy(new Object[]{groupId, content}, viewModel, GroupViewModel.changeQuickRedirect, false, 4394,
                    new Class[]{Integer.class, String.class}, Void.TYPE).isSupported) {
                GroupRepository repository = GroupRepository.INSTANCE;
                if (!PatchProxy.proxy(new Object[]{groupId, content}, repository, GroupRepository.changeQuickRedirect, false, 4381,
                        new Class[]{Integer.class, String.class}, Void.TYPE).isSupported) {
                    // find the group whose id matches the current chat
                    ChatGroup group = null;
                    Iterator iterator = GroupRepository.groups.iterator();
                    while (iterator.hasNext()) {
                        ChatGroup candidate = (ChatGroup) iterator.next();
                        if (groupId != null && candidate.id == groupId.intValue()) {
                            group = candidate;
                            break;
                        }
                    }
                    if (group != null) {
                        String name = PreferManager.getUser().name;
                        String avatar = PreferManager.getUser().avatar;
                        String messageId = UUID.randomUUID().toString();
                        Message message = new Message(messageId, 4, name, avatar, content);
                        LiveList<Message> messages = group.messages;
                        if (messages != null) {
                            messages.add(message);
                        }
                        repository.notifyChanged();
                    }
                }
            }
            this.activity.binding.inputEdit.setText((CharSequence) null);
            ChatActivity chatActivity2 = this.activity;
            View view2 = chatActivity2.binding.panel;
            if (view2.getVisibility() != 0) {
                proceed = false;
            }
            if (proceed) {
                View view3 = chatActivity2.binding.panel;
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
