/*
 * Runs WithdrawDialog against a local backend. A helper logs in, sets the user's server balance
 * and stage, applies the backend config, fetches the withdraw state through WithdrawalApi and
 * waits for its callback before showing the dialog. Tapping an option row withdraws. The tests
 * check the success card, the server balance and the amounts shown, or the toast when funds are
 * short.
 */
package app.core;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.common.core.PreferManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static app.core.TestBackend.await;
import static app.core.BackendRequestsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Red-cash withdrawal through WithdrawDialog, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    /** A logged-in user with the given server balance and stage, the state fetched and the dialog open. */
    static WithdrawDialog open(String code, long balance, int stage) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        logIn(code);
        server.backend.usersByWxCode.get(code).balance = balance;
        server.backend.usersByWxCode.get(code).stage = stage;
        // Applied before the fetch and before the dialog, so both see the backend's configuration.
        AppConfigManager.applyRemoteConfig(server.backend.config.toString());
        List<Boolean> done = Collections.synchronizedList(new ArrayList<>());
        // Either callback adds one entry; the helper waits for exactly one and does not check
        // which.
        WithdrawalApi.INSTANCE.withdraw(new LoginCallback() {
            @Override
            public void onSuccess() {
                done.add(true);
            }

            @Override
            public void onFail() {
                done.add(false);
            }
        }, true);
        await(() -> done.size() == 1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        WithdrawDialog dialog = WithdrawDialog.FACTORY.newInstance(false);
        dialog.show(activity.getSupportFragmentManager(), "withdraw");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static void tapOption(WithdrawDialog dialog, int position) {
        RecyclerView list = dialog.getBinding().rlvList;
        // Forces measure and layout on a 1000 by 2000 area so child rows exist for getChildAt; the
        // position counts laid-out children, not adapter items.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
    }

    @Test
    public void choosingAnOptionWithdrawsAndShowsTheSuccessCard() throws Exception {
        WithdrawDialog dialog = open("wx-red", 101700, 5);
        // A balance of 101700 shows as 10.17, the server value divided by 10000.
        assertEquals("10.17", dialog.getBinding().tvBalance.getText().toString());
        tapOption(dialog, 0);
        await(() -> dialog.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WithdrawSuccessDialog));
        // Option 0 takes 3000 server units, shown as 0.3 on the success card.
        assertEquals("0.3", ((android.widget.TextView) dialog.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof WithdrawSuccessDialog)
                .findFirst().get().requireView().findViewById(cn.lorrerel.cycqg.R.id.tv_reward)).getText().toString());
        // 101700 minus 3000 leaves 98700 on the server, with one withdrawal recorded.
        assertEquals(98700L, server.backend.usersByWxCode.get("wx-red").balance);
        assertEquals(1, server.backend.usersByWxCode.get("wx-red").withdrawals.size());
        await(() -> "9.87".equals(dialog.getBinding().tvBalance.getText().toString()));
        // The local balloon amount is the server balance divided by 100: 98700 gives 987, which
        // shows as 9.87.
        assertEquals(987L, PreferManager.getAmountBalloon());
    }

    @Test
    public void tooLittleBalanceOnlyTellsSo() throws Exception {
        WithdrawDialog dialog = open("wx-little", 30000, 5);
        // Option 1 with a balance of 30000 and stage 5 is refused: the server balance stays
        // unchanged and a toast appears.
        tapOption(dialog, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000L, server.backend.usersByWxCode.get("wx-little").balance);
        // The toast says the balance or stage is too low and asks the user to keep answering.
        assertEquals("余额或关卡不足，继续答题吧", ((android.widget.TextView) ToastUtils.currentToast.getView().findViewById(cn.lorrerel.cycqg.R.id.message_view)).getText().toString());
    }
}
