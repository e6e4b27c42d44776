/*
 * Follows the splash from the launcher with the TestBackend server running and the user signed out
 * before each test. launch() builds LaunchActivity and polls until it shows the consent dialog,
 * starts its progress animator or sets isGoingToMain; next() then advances the main looper 25
 * seconds and returns the class of the activity it started. The tests agree to or twice refuse
 * consent, relaunch after agreeing, and switch the login flag to check which screen follows.
 */
package com.jaldeto.rewardmore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.login.WxLoginActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.AppPrefs;
import app.core.TestBackend;

/** The splash from the launcher: consent on the first launch, then the screen the user's state leads to. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Before
    public void signedOut() {
        // Each test starts signed out unless it sets the flag itself.
        PreferManager.setLoginSuccess(false);
    }

    /** Starts the splash and waits (the login-state check runs on its own threads) until it asks or moves on. */
    static LaunchActivity launch() throws InterruptedException {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Waits at most 100 rounds of 50 ms, or 5 seconds, running the main looper each round so
        // results from the background check are applied.
        for (int i = 0; i < 100 && activity.permissionDialog == null && activity.progressAnimator == null && !activity.isGoingToMain.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static String next(LaunchActivity activity) {
        // 25 seconds of simulated time lets the splash's timers run their course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when the splash started nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static LaunchActivity agreeOnFirstLaunch() throws InterruptedException {
        LaunchActivity activity = launch();
        assertTrue(activity.permissionDialog.getDialog().isShowing());
        // Approving records the agreement and starts the app's post-consent work.
        activity.permissionDialog.getBinding().welcomeBtnApprove.performClick();
        return activity;
    }

    @Test
    public void firstLaunchAsksForConsentThenGoesToSignIn() throws Exception {
        LaunchActivity activity = agreeOnFirstLaunch();
        assertEquals(WxLoginActivity.class.getName(), next(activity));
        assertTrue(AppPrefs.getInstance().isAgreementRecorded());
        assertTrue(IdiomApp.instance.adSdkInitialized);
    }

    @Test
    public void refusingTwiceClosesTheApp() throws Exception {
        LaunchActivity activity = launch();
        // The first refusal opens a second dialog, held in adManager, rather than closing.
        activity.permissionDialog.getBinding().welcomeBtnNotApprove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adManager.getDialog().isShowing());
        activity.adManager.getBinding().welcomeBtnNotApprove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Closing after two refusals must leave no agreement recorded.
        assertFalse(AppPrefs.getInstance().isAgreementRecorded());
    }

    @Test
    public void laterLaunchSkipsTheConsent() throws Exception {
        // The first launch is run through to its end so the agreement is stored before the second
        // launch.
        next(agreeOnFirstLaunch());
        LaunchActivity second = launch();
        // With the agreement already stored, no consent dialog is created.
        assertNull(second.permissionDialog);
        assertEquals(WxLoginActivity.class.getName(), next(second));
    }

    @Test
    public void signedInUserGoesToTheMainScreen() throws Exception {
        // Set before launching, so the signed-in user goes to MainActivity after consent instead
        // of WxLoginActivity.
        PreferManager.setLoginSuccess(true);
        assertEquals(MainActivity.class.getName(), next(agreeOnFirstLaunch()));
    }
}
