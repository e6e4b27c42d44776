/*
 * Builds up stage withdraw records through WithdrawTaskQueue, then opens WxWithdrawDialogFragment
 * against a local backend. It walks the fragment's paged record list and presses its WeChat
 * withdraw button. Stage 1 comes from an enqueued task answered by the server, and stages 2 to 5
 * are recorded directly; the balance must grow by their sum. Confirming the reward card must mark
 * stage 2's record done and send one WeChat withdrawal to the server.
 */
package app.core;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static app.core.TestBackend.await;
import static app.core.BackendRequestsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** WeChat withdrawal from the stage records, through WxWithdrawDialogFragment against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawDialogTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void recordsPageAndTheFirstStageIsWithdrawnToWeChat() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        logIn("wx-wechat");
        PreferManager.setUserEcpmStatus(1);
        long before = RewardDataManager.getInstance().balance;
        List<ProgressEvent> got = Collections.synchronizedList(new ArrayList<>());
        // The callback fires once with a ProgressEvent, whose amount of 1500 is stage 1's reward.
        WithdrawTaskQueue.enqueue(1, 1, "", got::add);
        await(() -> got.size() == 1);
        assertEquals(1500L, got.get(0).amount);
        for (int stage = 2; stage <= 5; stage++) {
            // Four stages at 170 each add 680.
            WithdrawTaskQueue.recordWithdraw(stage, 170L);
        }
        // 1500 from stage 1 plus 680 gives 2180.
        assertEquals(before + 2180L, RewardDataManager.getInstance().balance);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        WxWithdrawDialogFragment page = WxWithdrawDialogFragment.Companion.newInstance();
        page.show(activity.getSupportFragmentManager(), "wx");
        shadowOf(Looper.getMainLooper()).idle();
        // The five records split as four on the first page and one on the next.
        assertEquals(4, page.getAdapter().getItemCount());
        page.getBinding().ivRight.performClick();
        assertEquals(1, page.page);
        assertEquals(1, page.getAdapter().getItemCount());

        page.getBinding().rlWxWith.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardConfirmDialog card = (RewardConfirmDialog) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RewardConfirmDialog).findFirst().get();
        // The card's amount is read only after 2.5 s of looper time, so its delayed update has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // 170 shows as 1.7, the record amount divided by 100.
        assertEquals("1.7", card.getBinding().amountText.getText().toString());
        card.getBinding().confirmButton.performClick();
        // The record map is keyed by stage number as a string; status 1 on key "2" marks stage 2
        // as withdrawn.
        await(() -> PreferManager.getWxWithdrawRecordMap().get("2").getStatus() == 1);
        assertEquals(List.of(""), server.backend.usersByWxCode.get("wx-wechat").wxWithdrawals);
    }
}
