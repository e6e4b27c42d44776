/*
 * Calls WithdrawalApi directly against a local backend, starting each test from cleared
 * preferences. A helper applies for a withdrawal, waits for the one callback, and returns the
 * order id or the failure message. The tests then compare the server balance, the local amounts
 * and the record list.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static app.core.TestBackend.await;
import static app.core.BackendRequestsTest.logIn;
import static org.junit.Assert.assertEquals;

/** Withdrawals through WithdrawalApi against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRequestsTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Before
    public void clearPrefs() {
        // commit rather than apply, so the clear is written before the test logs in.
        PrefsHolder.INSTANCE.prefs.edit().clear().commit();
    }

    static List<Object> apply(long id, String code) throws InterruptedException {
        List<Object> got = Collections.synchronizedList(new ArrayList<>());
        WithdrawalApi.INSTANCE.applyWithdraw(id, code, new ApplyListener() {
            @Override
            public void onApplied(long orderId) {
                got.add(orderId);
            }

            @Override
            public void onFail(String message) {
                got.add(message);
            }
        });
        // Waits for exactly one callback; the list then holds a Long on success or a String on
        // failure.
        await(() -> got.size() == 1);
        return got;
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsRecorded() throws Exception {
        logIn("wx-withdraw");
        server.backend.usersByWxCode.get("wx-withdraw").balance = 5000;
        // The order id passed in comes back on success; the code "0.3" takes 3000 from a balance
        // of 5000.
        assertEquals(7L, apply(7L, "0.3").get(0));
        assertEquals(2000L, server.backend.usersByWxCode.get("wx-withdraw").balance);
        // Both local amounts are the remaining 2000 divided by 100.
        assertEquals(20L, PreferManager.getAmountBalloon());
        assertEquals(20L, RewardDataManager.getInstance().amountFen);
        List<List<? extends WithdrawalRecord>> records = Collections.synchronizedList(new ArrayList<>());
        WithdrawalApi.INSTANCE.getWithdrawalRecords(list -> {
            records.add(list);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> records.size() == 1);
        // The one record holds the 3000 withdrawn.
        assertEquals(3000L, records.get(0).get(0).amount);
    }

    @Test
    public void tooLittleBalanceIsRefused() throws Exception {
        logIn("wx-poor");
        server.backend.usersByWxCode.get("wx-poor").balance = 2999;
        // 2999 is one short of the 3000 taken for "0.3", so the failure callback answers and the
        // server keeps the balance.
        assertEquals("", apply(7L, "0.3").get(0));
        assertEquals(2999L, server.backend.usersByWxCode.get("wx-poor").balance);
        assertEquals(0, server.backend.usersByWxCode.get("wx-poor").withdrawals.size());
    }
}
