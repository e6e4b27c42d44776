/*
 * Drives MainActivity against a TestBackend class rule. signIn logs a user in, sets their server
 * balance and stage, and applies the backend's remote config with optional extra fields spliced
 * in. It then waits for the withdrawal API's callback. start builds the activity and waits until
 * its quiz fragment has a question. clearState runs before and after each test to empty the
 * process-wide preferences, question list and withdraw queue. The tests cover tab switching, the
 * title-bar balance, back-press handling under both settings of backShowRedpkgCtl, and the help
 * bubble.
 */
package app.core;

import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.PreferenceDelegate;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.jaldeto.rewardmore.view.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static app.core.BackendRequestsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen with a signed-in user, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One backend serves the whole class; GroupTabTest's rule points at this same object.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Before
    @After
    public void clearState() {
        // Every media source reports a 100 ms duration with no delay, so sound or video players
        // created by the screens can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Robolectric gives each test a fresh application, so the ad scheduler singleton is
        // pointed at the current context.
        AdScheduler.getInstance().context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, unlike apply, so both stores are empty before the next line
        // runs.
        PrefsHolder.INSTANCE.prefs.edit().clear().commit();
        PreferenceDelegate.preferences.edit().clear().commit();
        // The stored state and the question bank live for the process: each test starts, and leaves, them empty.
        RewardDataManager.getInstance().questionList = new ArrayList();
        // Both the queue and its draining flag are reset, so a test starts with nothing queued and
        // no drain marked as running.
        WithdrawTaskQueue.pending.clear();
        WithdrawTaskQueue.draining = false;
    }

    /** Signs the user in with a server balance, fetches the remote config (with the changes given) and the user's state. */
    static void signIn(String code, long balance, String config) throws Exception {
        // As in QuizPageTest.open, the process name and the startup provider are set up before
        // anything schedules work.
        ApplicationProvider.getApplicationContext().getApplicationInfo().processName = "cn.lorrerel.cycqg";
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.lorrerel.cycqg.androidx-startup");
        logIn(code);
        PreferManager.setLoginSuccess(true);
        PreferManager.setCurUserStage(2);
        // logIn must run first so that the backend holds a user record for this code.
        server.backend.usersByWxCode.get(code).balance = balance;
        // The config's "{server}" placeholder is replaced with the test server's base address, so
        // URLs in the config reach the local backend.
        String remote = server.backend.config.toString().replace("{server}", ServerAddress.base());
        // Cuts the config's closing brace, appends the extra text and closes the object again, so
        // the extra members join the top-level object. For example, ",\"help_redpkg_interval\":1"
        // becomes its last member, and "" leaves the config unchanged. The extra text must
        // therefore start with a comma.
        AppConfigManager.applyRemoteConfig(remote.substring(0, remote.length() - 1) + config + "}");
        // Either callback ends the wait, so a failed call cannot hang signIn; the later assertions
        // catch a bad state.
        boolean[] done = {false};
        WithdrawalApi.INSTANCE.withdraw(new LoginCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail() {
                done[0] = true;
            }
        }, true);
        await(() -> done[0]);
    }

    static MainActivity start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The screen counts as ready once any AnswerFragment holds a question, meaning the
        // question bank has answered.
        await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AnswerFragment && ((AnswerFragment) f).question != null));
        return activity;
    }

    /**
     * findFirst().get() throws when no AnswerFragment exists; start has already waited for one.
     */
    static AnswerFragment quiz(MainActivity activity) {
        return (AnswerFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnswerFragment).findFirst().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Every wait in this class goes through TestBackend.await with the same 200 ms duration.
        TestBackend.await(done, Duration.ofMillis(200));
    }

    @Test
    public void theHomeTabShowsTheQuizAndTheTabsSwitch() throws Exception {
        signIn("wx-main-tabs", 0, "");
        MainActivity activity = start();
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        // The backend's first question.
        assertEquals("画蛇添_", quiz(activity).binding.questionText.getText().toString());
        activity.getBinding().tab2.performClick();
        // Clicking tab2 moves the pager to index 1 and swaps which selection image shows.
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.getBinding().ivTab2Select.getVisibility());
        assertEquals(View.GONE, activity.getBinding().ivTab1Select.getVisibility());
        // Lets the page change finish before switching back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.getBinding().tab1.performClick();
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void theTitleBarShowsTheServersBalanceAndARightAnswerRaisesIt() throws Exception {
        signIn("wx-main-balance", 1234, "");
        MainActivity activity = start();
        TitleView title = activity.getBinding().titleView;
        // The expected text is built the same way the title builds it: the stored amount divided
        // by 100, then formatted. A stored 1234 reaches formatAmount as 12.34.
        assertEquals(TitleView.formatAmount(PreferManager.getAmountBalloon() / 100.0), title.binding.amountText.getText().toString());
        String before = title.binding.bonusText.getText().toString();
        // Option A answers the first question right, as in QuizPageTest. The test waits first for
        // the reward tip and then for the bonus text to differ from the text read before the
        // click.
        quiz(activity).binding.optionAButton.performClick();
        await(() -> activity.getBinding().rewardTipView.getVisibility() == View.VISIBLE);
        await(() -> !title.binding.bonusText.getText().toString().equals(before));
        assertTrue(RewardDataManager.bonusAmount > 0);
    }

    @Test
    public void backPressOffersTheGroupsRedPacketWhenTheConfigSwitchesItOn() throws Exception {
        // With "sw":1 in backShowRedpkgCtl, the first back press shows BackRedpkgDialog instead of
        // finishing. It also raises the stored show count to 1.
        signIn("wx-main-back-on", 0, ",\"backShowRedpkgCtl\":{\"sw\":1,\"p_t_t\":0,\"t_m_s\":3,\"t_g_p\":0}");
        MainActivity activity = start();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BackRedpkgDialog));
        assertFalse(activity.isFinishing());
        assertEquals(1, PreferManager.getBackRedpkgDialogShowCount());
    }

    @Test
    public void backPressTwiceLeavesWhenTheOfferIsOff() throws Exception {
        // With "sw":0, the first press only shows a toast and the second press finishes the
        // activity.
        signIn("wx-main-back-off", 0, ",\"backShowRedpkgCtl\":{\"sw\":0,\"p_t_t\":0,\"t_m_s\":3,\"t_g_p\":0}");
        MainActivity activity = start();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected toast text is the string resource with this raw id.
        assertEquals(activity.getString(2131821006), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHelpBubbleTellsOfSomeonesWithdrawalAfterTheInterval() throws Exception {
        signIn("wx-main-help", 0, ",\"help_redpkg_interval\":1");
        // The stage is raised to 3 after signIn, which sets stage 2.
        PreferManager.setCurUserStage(3);
        MainActivity activity = start();
        assertEquals(View.GONE, activity.getBinding().viewHelpRedpkg.getVisibility());
        // Advances 61 seconds of simulated time. With help_redpkg_interval at 1, the bubble goes
        // from hidden to visible with some text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, activity.getBinding().viewHelpRedpkg.getVisibility());
        assertTrue(activity.getBinding().viewHelpRedpkg.binding.contentText.getText().length() > 0);
    }
}
