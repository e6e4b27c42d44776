/*
 * Keeps four in-memory chat slots, fills them with generated messages and tells observers through
 * a LiveData signal. addMessage and addMessages find slots by type, get each new message from
 * buildMessage, append it to the slot's MessageList and raise the slot's count. resetSlot only
 * zeroes a count. buildMessage keeps a cursor for each type into sequence, so every chat walks the
 * pools in the same fixed order while picking a random line and sender inside each pool. All state
 * lives in static fields shared by every caller, and publishState picks setValue or postValue
 * depending on whether it runs on the main looper.
 */
package app.core;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Each method first calls PatchProxy.proxy and runs its own body only when the result's
 * isSupported is false; buildMessage returns the proxy's result otherwise.
 */
public final class ChatRepository {
    public static final ChatRepository INSTANCE = new ChatRepository();
    /**
     * Only UpdateSignal.INSTANCE is ever set here, so the value carries no data and its arrival is
     * the whole notification.
     */
    public static final MutableLiveData<UpdateSignal> state = new MutableLiveData();
    /**
     * Five message pools, indexed 0 to 4 by the values in sequence and filled from AppConfig2 in
     * the static block.
     */
    public static final List<String>[] pools;
    public static ChangeQuickRedirect changeQuickRedirect;
    // Order in which the message pools are drawn from, per chat
    public static final Integer[] sequence;
    /**
     * Maps a chat type to its next index into sequence; a missing key counts as index 0.
     */
    public static final LinkedHashMap cursors;
    /**
     * ChatItem slots; lookups scan this list linearly by type and take the first match.
     */
    public static final ArrayList slots;

    static {
        List[] lists = new List[5];
        lists[0] = AppConfig2.pool0;
        lists[1] = AppConfig2.pool1;
        lists[2] = AppConfig2.pool2;
        lists[3] = AppConfig2.pool3;
        lists[4] = AppConfig2.pool4;
        pools = lists;
        // Sixteen steps: pool 4 appears four times (indexes 3, 7, 11, 15) and pools 0 to 3 three
        // times each.
        sequence = new Integer[]{0, 1, 2, 4, 3, 0, 1, 4, 2, 3, 0, 4, 1, 2, 3, 4};
        cursors = new LinkedHashMap();
        slots = new ArrayList();
        // Slots are added only when the proxy does not take over and the list is still empty,
        // giving types 0 to 3, each with count 0 and an empty MessageList.
        if (!PatchProxy.proxy(new Object[0], INSTANCE, changeQuickRedirect, false, 4376, new Class[0], Void.TYPE).isSupported && slots.isEmpty()) {
            slots.add(new ChatItem(0, XorUtil.xorStrings("", ""), Integer.valueOf(R.drawable.chat_group_0), XorUtil.xorStrings("", ""), Integer.valueOf(252), 0, new MessageList()));
            slots.add(new ChatItem(1, XorUtil.xorStrings("", ""), Integer.valueOf(R.drawable.chat_group_1), XorUtil.xorStrings("", ""), Integer.valueOf(312), 0, new MessageList()));
            slots.add(new ChatItem(2, XorUtil.xorStrings("", ""), Integer.valueOf(R.drawable.chat_group_2), XorUtil.xorStrings("", ""), Integer.valueOf(278), 0, new MessageList()));
            slots.add(new ChatItem(3, XorUtil.xorStrings("", ""), Integer.valueOf(R.drawable.chat_group_3), XorUtil.xorStrings("", ""), Integer.valueOf(499), 0, new MessageList()));
        }
    }

    /**
     * Adds one generated message to the slot whose type matches; an unknown type, or a null
     * message from buildMessage, changes nothing and publishes nothing.
     */
    public final void addMessage(int type) {
        int newMessageCount = 1;
        Object[] params = new Object[]{type, newMessageCount};
        PatchProxyResult via = PatchProxy.proxy(params, this, changeQuickRedirect, false, 4380, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        if (!via.isSupported) {
            Object target = null;
            Iterator iter = slots.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                Object next = iter.next();
                ChatItem item = (ChatItem) next;
                if (item.type == type) {
                    target = next;
                    break;
                }
            }

            ChatItem slot = (ChatItem) target;
            if (slot != null) {
                Message msg = this.buildMessage(type);
                if (msg != null) {
                    MessageList messages = slot.messages;
                    if (messages != null) {
                        messages.add(msg);
                    }

                    Integer count = slot.count;
                    // A null count is treated as 0, so null becomes 1 and 4 becomes 5.
                    int cnt = count != null ? count : 0;
                    int total = cnt + 1;
                    slot.count = total;
                    this.publishState();
                }
            }
        }
    }

    /**
     * Zeroes the count of the matching slot but keeps its messages and publishes no state; a null
     * type matches no slot.
     */
    public final void resetSlot(Integer type) {
        Object[] pp = new Object[]{type, 0};
        PatchProxyResult result = PatchProxy.proxy(pp, this, changeQuickRedirect, false, 4382, new Class[]{Integer.class, Integer.TYPE}, Void.TYPE);
        if (!result.isSupported) {
            Object slotRef = null;
            Iterator iter = slots.iterator();
            // The outer loop runs once: after the first scan the method always returns.
            while (true) {
                while (iter.hasNext()) {
                    Object it = iter.next();
                    int curType = ((ChatItem) it).type;
                    if (type != null && curType == type) {
                        slotRef = it;
                        break;
                    }
                }

                ChatItem slot = (ChatItem) slotRef;
                if (slot != null) {
                    slot.count = 0;
                }

                return;
            }
        }
    }


    /**
     * For every slot, builds cnt messages and raises the count by cnt, then publishes once after
     * all slots. The count rises by cnt even when a build returns null; with cnt 0 or below no
     * message is built and the count still moves by cnt, for example 5 plus -2 gives 3.
     */
    public final void addMessages(int cnt) {
        Object[] p = new Object[]{cnt};
        PatchProxyResult r = PatchProxy.proxy(p, this, changeQuickRedirect, false, 4379, new Class[]{Integer.TYPE}, Void.TYPE);
        if (!r.isSupported) {
            Iterator iter = slots.iterator();

            while (true) {
                ChatItem slot;
                do {
                    if (!iter.hasNext()) {
                        this.publishState();
                        return;
                    } else {
                        slot = (ChatItem) iter.next();
                        int newCount = cnt;
                        // Guards the loop below, which would otherwise build one message before
                        // checking idx, so a cnt of 0 or below builds none.
                        if (newCount > 0) {
                            int idx = 0;

                            while (true) {
                                Message msg = this.buildMessage(slot.type);
                                if (msg != null) {
                                    MessageList messages = slot.messages;
                                    if (messages != null) {
                                        messages.add(msg);
                                    }
                                }

                                if (++idx >= newCount) {
                                    break;
                                }
                            }
                        }

                        Integer count = slot.count;
                        int cur = count != null ? count : 0;
                        cur += cnt;
                        slot.count = cur;
                    }
                } while (true);
            }
        }
    }

    /**
     * Builds one message for a chat type from the pool chosen by that type's cursor, then advances
     * the cursor; returns null for a null or empty pick.
     */
    public final Message buildMessage(int type) {
        Object[] p = new Object[]{type};
        PatchProxyResult r = PatchProxy.proxy(p, this, changeQuickRedirect, false, 4378, new Class[]{Integer.TYPE}, Message.class);
        if (r.isSupported) {
            return (Message) r.result;
        } else {
            LinkedHashMap cursorMap = cursors;
            Integer storedCursor;
            int curCursor;
            // The first call for a type finds no cursor and starts at 0.
            if ((storedCursor = (Integer) cursorMap.get(type)) != null) {
                curCursor = storedCursor;
            } else {
                curCursor = 0;
            }

            // For example, type 0's first call uses sequence[0], pool 0; its fourth call uses
            // sequence[3], pool 4.
            int poolIndex = sequence[curCursor];
            List pool = pools[poolIndex];
            KotlinIntrinsics.checkNotNullParameter(pool, XorUtil.xorStrings("", ""));
            Random.Default selector = Random.Default;
            // An empty pool makes CollectionsKt.random throw NoSuchElementException instead of
            // returning.
            String body = (String) CollectionsKt.random(pool, selector);

            // Returns before the cursor moves, so the next call for this type retries the same
            // step of sequence.
            if (body == null || body.length() == 0) {
                return null;
            }

            // The sender name comes from the proxy result when it is supported, otherwise from a
            // random entry of AppConfig2.userNames.
            PatchProxyResult nameResult = PatchProxy.proxy(new Object[0], null, AppConfig2.changeQuickRedirect, true, 5267, new Class[0], String.class);
            String userName = nameResult.isSupported ? (String) nameResult.result
                    : (String) CollectionsKt.random((Collection) AppConfig2.userNames.getValue(), selector);
            String userPhoto = AppConfig2.getImagePhoto();
            String messageId;
            Message message;

            // Messages from the last pool use type 10, all others type 2
            if (poolIndex == 4) {
                messageId = UUID.randomUUID().toString();
                KotlinIntrinsics.checkNotNullParameter(messageId, XorUtil.xorStrings("", ""));
                message = new Message(messageId, 10, userName, userPhoto, body);
            } else {
                messageId = UUID.randomUUID().toString();
                KotlinIntrinsics.checkNotNullParameter(messageId, XorUtil.xorStrings("", ""));
                message = new Message(messageId, 2, userName, userPhoto, body);
            }

            // The cursor wraps after the last index: 15 plus 1 is 16, which exceeds 15, so the
            // next cursor is 0.
            storedCursor = curCursor + 1;
            int nextCursor;
            if (storedCursor <= sequence.length - 1) {
                nextCursor = storedCursor;
            } else {
                nextCursor = 0;
            }

            // Cursors are stored per chat type, so each chat advances through sequence on its own.
            cursorMap.put(type, nextCursor);
            return message;
        }
    }

    /**
     * setValue is allowed only on the main thread, so other threads use postValue, which delivers
     * on the main thread later and may merge several posts into one.
     */
    public final void publishState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4383, new Class[0], Void.TYPE).isSupported) {
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            if (KotlinIntrinsics.areEqual(myLooper, mainLooper)) {
                state.setValue(UpdateSignal.INSTANCE);
            } else {
                state.postValue(UpdateSignal.INSTANCE);
            }
        }
    }
}
