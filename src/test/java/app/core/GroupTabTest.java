/*
 * Reuses MainScreenTest's backend rule and state reset, then signs a user in and opens the main
 * screen. It switches to the second tab and taps the group entry. It then checks that the recorded
 * next activity is ChatActivity. That chat is built from the recorded intent, and its message list
 * must hold at least one item.
 */
package app.core;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.lorrerel.cycqg.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's group tab, with a signed-in user (MainScreenTest's set-up). */
@RunWith(RobolectricTestRunner.class)
public class GroupTabTest {
    /**
     * This is the same TestBackend object as MainScreenTest's rule, so the users that signIn
     * creates and looks up in server.backend live on the server these tests use.
     */
    @ClassRule
    public static final TestBackend server = MainScreenTest.server;

    @Before
    public void clearState() {
        // clearState is an instance method, so a throwaway MainScreenTest is made only to run it.
        new MainScreenTest().clearState();
    }

    @Test
    public void theGroupTabOpensTheRedPacketGroupChat() throws Exception {
        MainScreenTest.signIn("wx-group-tab", 0, "");
        MainActivity activity = MainScreenTest.start();
        activity.getBinding().tab2.performClick();
        // Runs 400 ms of simulated main-looper time so the tab switch settles before the group
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.findViewById(R.id.ll_group).performClick();
        // Robolectric records started activities instead of launching them. The chat is therefore
        // built by hand from this intent, so it gets the same extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        // Lets work the chat posted during setup run before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = chat.binding.recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
