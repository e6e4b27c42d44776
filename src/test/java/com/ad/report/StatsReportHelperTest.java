/*
 * Checks which screen reports reach the TestBackend server, counting only backend events that
 * carry a params field. The tests switch PreferManager's login flag and then show LoginCheckDialog
 * on a bare FragmentActivity, or start the app's third-party setup. Reports arrive from background
 * work, so each test records the count first and then polls the server, up to 100 waits of 50 ms,
 * or 5 seconds, before asserting.
 */
package com.ad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.LoginCheckDialog;
import app.core.TestBackend;

/** Reports from the screens reach the replacement backend only for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class StatsReportHelperTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    static void showTermsCheck() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Gives the host an AppCompat theme before the dialog is shown on it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        new LoginCheckDialog().show(activity.getSupportFragmentManager(), "check");
        // Runs the queued main-thread work, which includes showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void termsCheckShownIsReportedOnlyWhenLoggedIn() throws Exception {
        long before = reports();
        PreferManager.setLoginSuccess(false);
        showTermsCheck();
        // An absent report can't be polled for, so a fixed 300 ms wait stands in before checking
        // nothing arrived.
        Thread.sleep(300);
        assertEquals(before, reports());
        PreferManager.setLoginSuccess(true);
        showTermsCheck();
        for (int i = 0; i < 100 && reports() == before; i++) {
            Thread.sleep(50);
        }
        assertTrue(reports() > before);
    }

    static long reports() {
        return server.backend.events.stream().filter(e -> e.has("params")).count();
    }

    @Test
    public void aliveTimeIsReportedFromTheStartUpWork() throws Exception {
        PreferManager.setLoginSuccess(true);
        long before = reports();
        ((IdiomApp) ApplicationProvider.getApplicationContext()).initThirdPartySdks();
        // Advances the main looper by 70 seconds of simulated time so delayed work scheduled
        // during setup runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        for (int i = 0; i < 100 && reports() < before + 2; i++) {
            Thread.sleep(50);
        }
        // A further wait after the count reaches two, before the final check.
        Thread.sleep(300);
        assertTrue(reports() >= before + 2);
    }
}
