/*
 * Tests AnswerFragment against the TestBackend's question bank. open signs a user in at a given
 * stage, applies the backend's remote config, adds a fresh AnswerFragment to a bare activity, and
 * waits for its first question. passStage answers right and waits for the stage reward card, and
 * shown finds dialogs in the fragment's parent manager. MainScreenTest's clearState runs before
 * and after each test because preferences, the question list and the withdraw queue outlive a
 * test. The tests cover right and wrong answers, fill-in questions, passing and doubling a stage,
 * the first-question guide, player release, video caching, the widget flow, withdrawals and the
 * barrage.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.drabelix.question.helper.PreLoadVideoWork;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.widget.WithdrawWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static app.core.BackendRequestsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quiz page (the home tab) against the replacement backend's question bank. */
@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {
    /**
     * This class has its own backend instance, separate from the one MainScreenTest and
     * GroupTabTest share.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Before
    @After
    public void clearState() {
        // clearState is an instance method, so a throwaway MainScreenTest runs it.
        new MainScreenTest().clearState();
    }

    /** A signed-in user at the given stage with the remote config fetched, and the quiz page open. */
    static AnswerFragment open(String code, int stage) throws Exception {
        // The system starts the manifest's providers (WorkManager, the lifecycle) before the app; Robolectric leaves that
        // to the test, and leaves the default process unnamed, which WorkManager's scheduler checks.
        ApplicationProvider.getApplicationContext().getApplicationInfo().processName = "cn.lorrerel.cycqg";
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.lorrerel.cycqg.androidx-startup");
        // logIn must come before the stage and login flags are stored, and the config is applied
        // before the fragment exists so the fragment reads it on creation.
        logIn(code);
        PreferManager.setLoginSuccess(true);
        PreferManager.setCurUserStage(stage);
        AppConfigManager.applyRemoteConfig(server.backend.config.toString().replace("{server}", ServerAddress.base()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AnswerFragment fragment = new AnswerFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the wait for a
        // question starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.question != null);
        return fragment;
    }

    /** Waits for the server's answers while the screen's clock runs on. */
    static void await(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done, Duration.ofMillis(200));
    }

    /** The dialog of the given type that the quiz page's activity shows, or null. */
    static <T> T shown(AnswerFragment fragment, Class<T> type) {
        // Dialogs are added to the fragment's parent manager, the activity's. The first one of the
        // type is returned, or null when none is shown.
        return fragment.getParentFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** Answers the stage's last question right and waits for the stage reward card. */
    static RewardDialogFragment passStage(AnswerFragment fragment) throws InterruptedException {
        // Option A is the right answer here. The caller stores STAGE_QUESTIONS - 1 right answers
        // before open, so this answer completes the stage.
        fragment.binding.optionAButton.performClick();
        await(() -> shown(fragment, RewardDialogFragment.class) != null);
        return shown(fragment, RewardDialogFragment.class);
    }

    @Test
    public void aRightAnswerRaisesTheStreakEarnsARedPacketAndMovesOn() throws Exception {
        AnswerFragment fragment = open("wx-quiz-right", 2);
        assertEquals("画蛇添_", fragment.binding.questionText.getText().toString());
        long before = RewardDataManager.getInstance().balance;
        fragment.binding.optionAButton.performClick();
        // Streak level and stage right count rise on the click itself, before the next question
        // arrives.
        assertEquals(1, fragment.streakState.level);
        assertEquals(1, fragment.stageRightNum);
        // The next question from the bank has id 1002.
        await(() -> fragment.question != null && fragment.question.getQuestionId() == 1002);
        assertEquals("守株待_", fragment.binding.questionText.getText().toString());
        assertTrue(RewardDataManager.getInstance().balance > before);
    }

    @Test
    public void aWrongAnswerEndsTheStreakAndOpensTheOptionsOnceMore() throws Exception {
        AnswerFragment fragment = open("wx-quiz-wrong", 2);
        // A is right on 1001 and wrong on 1002. The streak drops to 0, and the options open again
        // once reviveShown is set.
        fragment.binding.optionAButton.performClick();
        await(() -> fragment.question.getQuestionId() == 1002);
        fragment.binding.optionAButton.performClick();
        assertEquals(0, fragment.streakState.level);
        assertEquals(View.GONE, fragment.binding.startGameText.getVisibility());
        await(() -> fragment.reviveShown);
        assertTrue(fragment.binding.optionBButton.isEnabled());
        // B is the right option on 1002, so the page moves on to question 2001 with one right
        // answer counted for the stage.
        fragment.binding.optionBButton.performClick();
        await(() -> fragment.question.getQuestionId() == 2001);
        assertEquals(1, fragment.stageRightNum);
    }

    @Test
    public void aFillInQuestionIsSolvedByPickingItsCharacters() throws Exception {
        AnswerFragment fragment = open("wx-quiz-fill", 2);
        fragment.binding.optionAButton.performClick();
        await(() -> fragment.question.getQuestionId() == 1002);
        // A answers 1001 and B answers 1002, so 2001, a fill-in question, is reached with a streak
        // of 2.
        fragment.binding.optionBButton.performClick();
        await(() -> fragment.question.getQuestionId() == 2001);
        RecyclerView words = fragment.binding.wordList;
        // RecyclerView binds on the main looper, so each pick waits until the list has a bound
        // holder at position 1; the wait is repeated after the first pick because the click may
        // rebind the list.
        await(() -> words.findViewHolderForAdapterPosition(1) != null);
        words.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> words.findViewHolderForAdapterPosition(1) != null);
        words.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking characters 0 and then 1 solves 2001, so the streak is 3 and the counter shown
        // matches. Question 1003 follows.
        assertEquals(3, fragment.streakState.level);
        assertEquals(3, fragment.binding.startGameText.count);
        await(() -> fragment.question.getQuestionId() == 1003);
    }

    @Test
    public void theLastRightAnswerOfAStagePassesItWithItsReward() throws Exception {
        // Stored before open so the fragment starts one right answer short of finishing the stage.
        PreferManager.setCurStageAnswerRightNum(AnswerFragment.STAGE_QUESTIONS - 1);
        AnswerFragment fragment = open("wx-quiz-stage", 3);
        RewardDialogFragment dialog = passStage(fragment);
        // Collecting the reward moves the user from stage 3 to 4 and resets the stage's right
        // count to 0.
        dialog.requireView().findViewById(cn.lorrerel.cycqg.R.id.btn_collect).performClick();
        await(() -> PreferManager.getCurUserStage() == 4);
        assertEquals(0, fragment.stageRightNum);
    }

    @Test
    public void theStageRewardIsDoubledByWatchingAVideo() throws Exception {
        PreferManager.setCurStageAnswerRightNum(AnswerFragment.STAGE_QUESTIONS - 1);
        AnswerFragment fragment = open("wx-quiz-double", 3);
        // Consent is recorded and the AdStrategy singleton is cleared, so getInstance builds a new
        // one after consent. A reward ad for "spot" is requested up front so the double button has
        // one to play.
        AppPrefs.getInstance().recordAgreement();
        AdStrategy.instance = null;
        AdStrategy.getInstance().requestRewardAd(fragment.requireActivity(), "spot");
        RewardDialogFragment dialog = passStage(fragment);
        dialog.requireView().findViewById(cn.lorrerel.cycqg.R.id.btn_double).performClick();
        await(() -> PreferManager.getCurUserStage() == 4);
        // The doubled reward reaches the server, whose balance for this user is no longer 0.
        assertTrue(server.backend.usersByWxCode.get("wx-quiz-double").balance > 0);
    }

    @Test
    public void theFirstQuestionEverShowsTheGuideThatAnswersIt() throws Exception {
        AnswerFragment fragment = open("wx-quiz-guide", 1);
        // At stage 1 the guide is added as the last child of the activity's content view. Clicking
        // it answers the question, and the guide removes itself, leaving one child.
        await(() -> fragment.answerOneGuide != null);
        View content = fragment.requireActivity().findViewById(android.R.id.content);
        View guide = ((ViewGroup) content).getChildAt(((ViewGroup) content).getChildCount() - 1);
        guide.performClick();
        assertEquals(1, fragment.stageRightNum);
        assertEquals(1, ((ViewGroup) content).getChildCount());
    }

    @Test
    public void theGuidePickedWithinItsDelayDoesNotStartOnTheRowAfterwards() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This test exercises the adapter alone. The guided option is first bound while matched.
        // It is then rebound unmatched.
        AnswerOption guided = new AnswerOption(7L, "蛇", 0);
        guided.matched = true;
        AnswerItemAdapter adapter = new AnswerItemAdapter(guided.id);
        adapter.setData(new ArrayList<>(List.of(guided)));
        RecyclerView words = new RecyclerView(activity);
        words.setLayoutManager(new LinearLayoutManager(activity));
        words.setAdapter(adapter);
        activity.setContentView(words);
        shadowOf(Looper.getMainLooper()).idle();
        guided.matched = false;
        adapter.notifyDataSetChanged();
        // Two seconds of simulated time let any delayed guide start run; the guide icon must still
        // be invisible on the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, words.getChildAt(0).findViewById(cn.lorrerel.cycqg.R.id.iv_guide).getVisibility());
    }

    @Test
    public void closingTheQuizPageReleasesItsSoundPlayer() throws Exception {
        AnswerFragment fragment = open("wx-quiz-close", 2);
        // The playback thread is captured before removal. Releasing the player ends that thread,
        // so the wait passes only after the thread has quit.
        Thread playback = fragment.binding.playerView.getExoPlayer().getPlaybackLooper().getThread();
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        await(() -> !playback.isAlive());
    }

    @Test
    public void theVideosOfTheNextQuestionsAreCachedAhead() throws Exception {
        open("wx-quiz-video", 2);
        String url = ServerAddress.base() + "/media/idiom_1001.mp4";
        // getCachedBytes returning 4096 means the first 4096 bytes of the first question's video
        // are in the cache. The backend also logged the file as requested.
        await(() -> PreLoadVideoWork.videoCache.getCachedBytes(url, 0, 4096) == 4096);
        assertTrue(server.backend.mediaRequests.contains("idiom_1001.mp4"));
    }

    @Test
    public void aRightAnswerCountsDownToTheWidgetRequestAndThePlacedWidgetsRewardIsClaimedInTheChat() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // The shadow must report pin requests as supported, or no widget request is made.
        widgets.setRequestPinAppWidgetSupported(true);
        AnswerFragment fragment = open("wx-quiz-widget", 2);
        fragment.binding.optionAButton.performClick();
        // After the right answer a countdown shows and then hides. The widget request then leaves
        // exactly one widget of this provider.
        await(() -> fragment.binding.timerView.getVisibility() == View.VISIBLE);
        await(() -> fragment.binding.timerView.getVisibility() == View.GONE);
        assertEquals(1, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WithdrawWidget.class)).length);
        // The chat is alive while the widget is placed, so placing it marks the widget reward as
        // claimed. The chat is destroyed afterwards.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        widgets.createWidget(WithdrawWidget.class, cn.lorrerel.cycqg.R.layout.layout_widget_withdraw);
        assertTrue(PreferManager.getWidgetRewardGet());
        chat.destroy();
    }

    @Test
    public void aDueStageWithdrawIsRecordedAndShownOnTheStageRewardCard() throws Exception {
        PreferManager.setCurStageAnswerRightNum(AnswerFragment.STAGE_QUESTIONS - 1);
        AnswerFragment fragment = open("wx-quiz-withdraw", 2);
        RewardDialogFragment dialog = passStage(fragment);
        // The card shows the due withdrawal amount as "0.30".
        assertEquals("0.30", ((TextView) dialog.requireView().findViewById(cn.lorrerel.cycqg.R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aPassedStageIsReportedAndTheServersUrgentWithdrawalShown() throws Exception {
        PreferManager.setCurStageAnswerRightNum(AnswerFragment.STAGE_QUESTIONS - 1);
        AnswerFragment fragment = open("wx-quiz-report", 3);
        // The balance is set on the server after sign-in but before the stage is passed, so the
        // reply to the stage report carries it.
        server.backend.usersByWxCode.get("wx-quiz-report").balance = 5000;
        RewardDialogFragment dialog = passStage(fragment);
        dialog.requireView().findViewById(cn.lorrerel.cycqg.R.id.btn_collect).performClick();
        await(() -> shown(fragment, WithdrawDialogFragment.class) != null);
        // The server records stage 3, the stage just passed. The overlay is hidden again once the
        // withdrawal dialog is up.
        assertEquals(3, server.backend.usersByWxCode.get("wx-quiz-report").stage);
        assertEquals(View.GONE, fragment.binding.overlayView.getVisibility());
    }

    @Test
    public void aPassedStagesNewWithdrawalRatioIsShownWithItsFractionAndCloses() throws Exception {
        PreferManager.setCurStageAnswerRightNum(AnswerFragment.STAGE_QUESTIONS - 1);
        AnswerFragment fragment = open("wx-quiz-ratio", 1);
        // With a server balance of 794 after passing stage 1, the ratio dialog shows the old value
        // "1%" and the new value "26.47".
        server.backend.usersByWxCode.get("wx-quiz-ratio").balance = 794;
        passStage(fragment).requireView().findViewById(cn.lorrerel.cycqg.R.id.btn_collect).performClick();
        await(() -> shown(fragment, WithdrawRatioDialog.class) != null);
        WithdrawRatioDialog dialog = shown(fragment, WithdrawRatioDialog.class);
        assertEquals("1%", dialog.getBinding().oldPercentText.getText().toString());
        assertEquals("26.47", dialog.getBinding().newPercentText.getText().toString());
        dialog.getBinding().button.performClick();
        // Its button closes the dialog, and the stored stage moves on to 2.
        await(() -> !dialog.isAdded() && PreferManager.getCurUserStage() == 2);
    }

    @Test
    public void theBarrageShowsAndRunsWhileItsSettingIsOn() throws Exception {
        AnswerFragment fragment = open("wx-quiz-barrage", 2);
        // Waits for the barrage view to report that it is running, then checks that it is visible.
        await(() -> fragment.binding.barrageView.running);
        assertEquals(View.VISIBLE, fragment.binding.barrageView.getVisibility());
    }
}
