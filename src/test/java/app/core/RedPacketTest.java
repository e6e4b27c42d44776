/*
 * Drives the group chat's red-packet and widget-reward flows against a local backend started once
 * for the class. Before each test the cached services are dropped and the ad state is reset, so
 * requests reach this class's backend, and then a fresh ChatActivity is set up. Helpers tap the
 * first unopened red packet, find the opened cash dialog, and poll the main looper until a
 * condition holds. Assertions compare the server user's balance with what the dialog and local
 * preferences show.
 */
package app.core;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Red packets and the widget reward in the group chat, claimed from the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();
    ChatActivity activity;



    @Before
    public void setUp() throws Exception {
        // Services built by an earlier test class still hold that class's backend address;
        // dropping them makes the next request build new ones against this backend.
        TestBackend.forgetServices();
        AdFlowTest.resetAds();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        activity = Robolectric.setupActivity(ChatActivity.class);
    }

    /**
     * Polls with a 200 ms looper step each round, so delayed main-thread work also advances while
     * waiting.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done, Duration.ofMillis(200));
    }

    /** Taps the first red packet of the chat that is not opened yet. */
    Message tapRedPacket() {
        RecyclerView list = activity.binding.recyclerView;
        List<Message> messages = ChatActivity.access$getAdapter(activity).getMessages();
        int position = 0;
        // Skips every message whose type is not 10 or that is already checked; if none qualifies,
        // get runs past the end and throws IndexOutOfBoundsException.
        while (messages.get(position).getType() != 10 || Boolean.TRUE.equals(messages.get(position).checked)) {
            position++;
        }
        // The row must be scrolled to and laid out by idling, or findViewHolderForAdapterPosition
        // returns null for it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return messages.get(position);
    }

    RobCashDialog openedPacket() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A cash dialog with amount 0 is not counted, so callers keep waiting until the amount
            // has arrived.
            if (fragment instanceof RobCashDialog && ((RobCashDialog) fragment).getAmount() > 0) {
                return (RobCashDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void aGrabbedPacketPlaysTheAdAndItsCashRaisesTheBalance() throws Exception {
        // Requests a reward ad up front so one is ready when the packet asks for it.
        AdStrategy.getInstance().requestRewardAd(activity, "spot");
        BackendRequestsTest.logIn("wx-red-packet");
        Message packet = tapRedPacket();
        await(() -> openedPacket() != null);
        Backend.User user = server.backend.usersByWxCode.get("wx-red-packet");
        assertTrue(user.balance > 0);
        RobCashDialog dialog = openedPacket();
        // The server balance is 100 times the dialog amount; an amount of 3 means a balance of
        // 300.
        assertEquals(dialog.getAmount() * 100, user.balance);
        assertEquals(View.VISIBLE, dialog.getBinding().rlOpenInfo.getVisibility());
        dialog.getBinding().tvBtn.performClick();
        assertTrue(packet.checked);
        // The balloon amount is updated asynchronously and must reach the balance divided by 100,
        // for example 300 becomes 3.
        await(() -> PreferManager.getAmountBalloon() == user.balance / 100);
        assertEquals(user.balance / 100, RewardDataManager.getInstance().amountFen);
    }

    @Test
    public void withoutAReadyAdThePacketStaysClosed() throws Exception {
        // With this property set to false, the tap must leave the packet unchecked and open no
        // cash dialog, even after two seconds of looper time.
        System.setProperty("advance.standin.fill", "false");
        try {
            Message packet = tapRedPacket();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(Boolean.TRUE.equals(packet.checked));
            assertEquals(null, openedPacket());
        } finally {
            // Cleared in finally so later tests in the same process do not inherit the setting.
            System.clearProperty("advance.standin.fill");
        }
    }

    @Test
    public void theWidgetRewardIsClaimedOnceIntoTheWithdrawnTotal() throws Exception {
        PreferManager.setWidgetRewardGet(false);
        long before = PreferManager.getTotalWithdrawAmount();
        // Posting the event starts the claim, and the wait ends once the total withdrawn rises.
        EventBus.getDefault().post(new WidgetRewardInfo(true, "added"));
        await(() -> PreferManager.getTotalWithdrawAmount() > before);
        assertTrue(PreferManager.getWidgetRewardGet());
        assertEquals(View.VISIBLE, activity.binding.rewardTipView.getVisibility());
        long claimed = PreferManager.getTotalWithdrawAmount();
        EventBus.getDefault().post(new WidgetRewardInfo(true, "added"));
        // A real sleep gives background work from the second event time to finish before the
        // looper runs; the total must stay where the first claim left it.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(claimed, PreferManager.getTotalWithdrawAmount());
    }

    @Test
    public void withTheWidgetRedFixModeOnTheChatMarksTheWidgetOfferOnce() throws Exception {
        // Starts from cleared state and the backend's config, then builds its own ChatActivity so
        // its creation sees that config.
        new MainScreenTest().clearState();
        AppConfigManager.applyRemoteConfig(server.backend.config.toString());
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chat.get().binding.redDot.getVisibility());
        assertTrue(PreferManager.getWidgetRedFixRequested());
        // Destroys the extra activity so it does not outlive the test.
        chat.destroy();
    }
}
