/*
 * Runs ChatActivity under Robolectric and moves the main looper's virtual clock forward so that
 * the timed messages from SendPresenter arrive one interval at a time. nextMessage is the shared
 * step: it advances the clock, then alternates real sleeps with looper runs until the adapter
 * count changes. The first test checks the initial batch and that a generated message takes its
 * link and sender name from AppConfig2's lists. The second test scrolls to the top, lets two
 * messages arrive, and checks that the new-messages bar counts them and that tapping it jumps to
 * the newest row and hides the bar.
 */
package com.jaldeto.rewardmore.ui.group;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppConfig2;
import app.core.MessageAdapter;
import app.core.SendPresenter;

import com.jaldeto.rewardmore.page.group.dataclass.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The red-packet group chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Robolectric's paused main looper runs every task that falls due within this much virtual
     * time; no real time passes.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the next generated message arrive; the list takes it after a diff on a background thread. */
    static void nextMessage(RecyclerView list) throws InterruptedException {
        int before = list.getAdapter().getItemCount();
        // One full interval on the virtual clock makes the presenter's next message due.
        idle(SendPresenter.MESSAGE_INTERVAL);
        // The update only reaches the main looper after real work elsewhere, so each round sleeps
        // 20 ms of real time and then runs the looper. The 50 rounds cap the wait at about one
        // second before the assertion below decides.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == before; i++) {
            Thread.sleep(20);
            idle(20);
        }
        // Requires exactly one new item: a count still unchanged after the loop fails here, and so
        // does a jump of two.
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void theGroupShowsGeneratedMessagesAndMoreArrive() throws Exception {
        ChatActivity activity = Robolectric.setupActivity(ChatActivity.class);
        idle(100);
        RecyclerView list = activity.binding.recyclerView;
        // Generated messages may already have joined the first batch, so this checks at least, not
        // equal.
        assertTrue(list.getAdapter().getItemCount() >= SendPresenter.FIRST_MESSAGES);
        // Child views show that rows were actually laid out, not only that the adapter holds data.
        assertTrue(list.getChildCount() > 0);
        nextMessage(list);
        nextMessage(list);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        Message last = adapter.getMessages().get(adapter.getItemCount() - 1);
        assertTrue(AppConfig2.pool0.contains(last.linkUrl) || AppConfig2.pool1.contains(last.linkUrl)
                || AppConfig2.pool2.contains(last.linkUrl) || AppConfig2.pool3.contains(last.linkUrl)
                || AppConfig2.pool4.contains(last.linkUrl));
        assertTrue(AppConfig2.userNames.getValue().contains(last.subtitle));
    }

    @Test
    public void scrolledUpTheNewMessagesBarCountsThemAndTakesToTheLatest() throws Exception {
        ChatActivity activity = Robolectric.setupActivity(ChatActivity.class);
        idle(100);
        RecyclerView list = activity.binding.recyclerView;
        // With the top in view the newest rows are off screen, which is the case where the bar is
        // expected.
        list.scrollToPosition(0);
        idle(100);
        nextMessage(list);
        nextMessage(list);
        assertEquals(View.VISIBLE, activity.binding.newMsgLayout.getVisibility());
        // The count in the text is 2, one for each nextMessage call.
        assertEquals("2条新消息", activity.binding.tvNewMsg.getText().toString());
        activity.binding.tvNewMsg.performClick();
        idle(100);
        assertEquals(View.GONE, activity.binding.newMsgLayout.getVisibility());
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // After the tap, the last visible position is the last adapter item, so the list sits at
        // the newest message.
        assertEquals(list.getAdapter().getItemCount() - 1, manager.findLastVisibleItemPosition());
    }
}
