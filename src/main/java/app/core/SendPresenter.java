/*
 * loadSession selects a group by id and asks ChatRepository for eight messages if that group has
 * none. It then subscribes to repository changes and starts a main-thread loop that adds a message
 * every three seconds. Each change calls publish, which copies the group's messages and unread
 * count into LiveData. onCleared stops the loop and unsubscribes.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

/** The chat screen's state: the open group, its messages and unread count from ChatRepository; while it lives the group gets new messages. */
public final class SendPresenter extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** A new message arrives in the open group this often, ms. */
    public static final long MESSAGE_INTERVAL = 3000L;
    /** The messages every group gets when one is first opened. */
    public static final int FIRST_MESSAGES = 8;
    public final MutableLiveData<ChatItem> sessionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Message>> messagesLiveData = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so onCleared can remove this same instance, because observeForever has no
     * lifecycle to remove it.
     */
    private final Observer<UpdateSignal> updateObserver = signal -> publish();
    private int sessionId;
    /**
     * Reposts itself, so a single post runs until it is removed. It reads sessionId on each run,
     * so after a new loadSession the messages go to the new group.
     */
    private final Runnable nextMessage = new Runnable() {
        @Override
        public void run() {
            ChatRepository.INSTANCE.addMessage(sessionId);
            handler.postDelayed(this, MESSAGE_INTERVAL);
        }
    };

    /**
     * Must run on the main thread, because publish calls setValue.
     */
    public final void loadSession(int id) {
        sessionId = id;
        ChatItem item = find(id);
        // An unknown id skips the seeding but still subscribes and starts the loop; publish then
        // leaves the LiveData unchanged.
        if (item != null && item.messages.isEmpty()) {
            ChatRepository.INSTANCE.addMessages(FIRST_MESSAGES);
        }
        ChatRepository.state.observeForever(updateObserver);
        publish();
        // Removing any pending run first means a repeated loadSession keeps one loop, not two.
        handler.removeCallbacks(nextMessage);
        handler.postDelayed(nextMessage, MESSAGE_INTERVAL);
    }

    /**
     * Clears the group's unread count in the repository and sets 0 directly, without waiting for
     * publish.
     */
    public final void markRead(int id) {
        ChatRepository.INSTANCE.resetSlot(id);
        unreadLiveData.setValue(0);
    }

    private void publish() {
        ChatItem item = find(sessionId);
        if (item != null) {
            // Observers get a copy, so later changes to item.messages do not alter a list they
            // already hold.
            messagesLiveData.setValue(new ArrayList<>(item.messages));
            // A null count is shown as 0.
            unreadLiveData.setValue(item.count != null ? item.count : 0);
        }
    }

    private static ChatItem find(int id) {
        for (Object slot : ChatRepository.slots) {
            // Groups are matched on their type field, and the first match is returned.
            if (((ChatItem) slot).type == id) {
                return (ChatItem) slot;
            }
        }
        return null;
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacks(nextMessage);
        ChatRepository.state.removeObserver(updateObserver);
    }
}
