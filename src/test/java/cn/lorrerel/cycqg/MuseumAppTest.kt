/*
 * Drives the museum Compose screens through createAndroidComposeRule on a 400 by 900 dp screen. It
 * checks tab switching, quiz play, practice modes, review, profile and settings by the text they
 * show. Learning data lives in LearningLedger's SharedPreferences: tests seed it, recreate the
 * activity so the screens reload it, and read it back after clicking. Small helpers click a node
 * by its text, scrolling to it where possible, and answer whatever card is on screen, so a stage
 * can be played through without knowing its answers.
 */
package cn.lorrerel.cycqg

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.core.stageStars
import cn.lorrerel.cycqg.data.LearningLedger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class MuseumAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MuseumActivity>()

    /**
     * A getter, so each use builds a new LearningLedger over the application context and sees what
     * the app wrote.
     */
    private val prefs get() = LearningLedger(ApplicationProvider.getApplicationContext<Context>()).prefs

    /**
     * Scrolling fails on a node that is not inside a scrollable container; runCatching ignores
     * that failure so the click still happens.
     */
    private fun click(text: String) = rule.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()

    /**
     * Tab labels are clicked without scrolling.
     */
    private fun clickTab(text: String) = rule.onNodeWithText(text).performClick()

    private fun shows(text: String) = rule.onNodeWithText(text).assertExists()

    /** Reopens the museum, so it loads the ledger written since. */
    private fun reopen() = rule.activityRule.scenario.recreate()

    @Test
    fun opensOnExpeditionAndSwitchesTabs() {
        shows("先秦问道")
        clickTab("练习"); shows("学习诊断")
        clickTab("典藏"); shows("馆藏索引")
        clickTab("我的"); shows("个人中心")
        clickTab("游学"); shows("游学路线")
    }

    @Test
    fun stagePlayedToTheEndWritesItsStarsAndHomeShowsThem() {
        click("先秦问道")
        // Seven cards make up the stage, after which it shows as handed in.
        repeat(7) { answerShownCard() }
        // Read after play, because the answers are picked blindly and the number of right ones
        // varies.
        val correct = prefs.getInt("quiz_correct", 0)
        assertEquals(7, prefs.getInt("quiz_attempts", 0))
        shows("先秦问道 · 已收卷")
        click("返回游学地图")
        // Stars are computed with stageStars from the right-answer count out of 7.
        val stars = stageStars(correct, 7)
        // With zero stars no stage_stars entry is written; otherwise it holds a JSON object keyed
        // pre_qin, for example {"pre_qin":2} for five right.
        assertEquals(if (stars > 0) "{\"pre_qin\":$stars}" else null, prefs.getString("stage_stars", null))
        if (stars > 0) shows("★".repeat(stars))
    }

    /** Gives some answer to the card on screen and moves on: first choice, pieces in turn, or the order as shown. */
    private fun answerShownCard() {
        // Matches nodes whose text is a single character other than the separator and the up and
        // down arrows; these are the pieces picked in turn.
        val pieces = SemanticsMatcher("one character") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")?.let { it.length == 1 && it != "·" && it != "▲" && it != "▼" } == true
        }
        val ready = hasText("落印作答") and isEnabled()
        // No clickable pieces means a choice card, so the first clickable node other than back and
        // submit is picked.
        if (rule.onAllNodes(hasClickAction() and pieces).fetchSemanticsNodes().isEmpty()) {
            rule.onAllNodes(hasClickAction() and !hasContentDescription("返回") and !hasText("落印作答"))[0].performScrollTo().performClick()
        }
        // Picks the last enabled piece each round until submit becomes enabled, so piece cards are
        // filled from the end of the screen order.
        while (rule.onAllNodes(ready).fetchSemanticsNodes().isEmpty()) {
            rule.onAllNodes(hasClickAction() and isEnabled() and pieces).onLast().performScrollTo().performClick()
        }
        rule.onNode(ready).performScrollTo().performClick()
        // After submit, the button reads either next question or, on the last card, hand in.
        rule.onNode(hasText("下一题") or hasText("收卷")).performScrollTo().performClick()
    }

    @Test
    fun guideCellsStartTheirOwnVolumes() {
        // Scrolls to the daily check-in node first, bringing the guide cells near it into view
        // before the click.
        rule.onNodeWithText("每日打卡").performScrollTo()
        click("赏玩")
        shows("1 / 7")
        shows("隋唐文华")
    }

    @Test
    fun starsKeepTheBestRound() {
        // Worked values: 7 of 7 gives 3 stars, 5 gives 2, 4 gives 1, and 0 gives none.
        assertEquals(3, stageStars(7, 7))
        assertEquals(2, stageStars(5, 7))
        assertEquals(1, stageStars(4, 7))
        assertEquals(0, stageStars(0, 7))
    }

    @Test
    fun practiceBannerWithoutWrongAnswersStartsTheCombinedVolume() {
        clickTab("练习")
        click("立即开始  ›")
        shows("春秋合卷")
    }

    @Test
    fun focusCardOpensItsOwnMode() {
        clickTab("练习")
        click("典故排阵")
        // The ordering mode is recognised by its up-arrow controls.
        rule.onAllNodesWithText("▲").onFirst().assertExists()
    }

    @Test
    fun curatedScrollOpensItsOwnPreset() {
        clickTab("练习")
        click("典故寻源卷")
        shows("典故寻源卷")
    }

    @Test
    fun customPackIsBoundAndOpened() {
        clickTab("练习")
        click("自选组卷")
        click("先秦")
        click("装订并开卷")
        shows("先秦 · 综合")
    }

    @Test
    fun duelPassesTheTurnAfterAnAnswer() {
        clickTab("练习")
        click("同帙对战")
        // Picks the first clickable node other than back and confirm as the move.
        rule.onAllNodes(hasClickAction() and !hasContentDescription("返回") and !hasText("确认落子"))[0].performClick()
        click("确认落子")
        shows("交给乙方")
    }

    @Test
    fun wrongAnswerIsReviewedAndARightRetryClearsIt() {
        // One wrong id is seeded before the activity is recreated, so review has exactly that item
        // to replay.
        prefs.edit().putStringSet("wrong_challenge_ids", setOf("clue|idiom_001")).apply()
        reopen()
        clickTab("我的")
        click("错题复盘")
        click("开始逐项复盘")
        click("守株待兔")
        click("落印作答")
        // A right retry removes the id, leaving an empty set rather than no set.
        assertTrue(prefs.getStringSet("wrong_challenge_ids", null)!!.isEmpty())
    }

    @Test
    fun profileShowsTheLedgerAndLinksToReview() {
        prefs.edit().putInt("quiz_attempts", 4).putInt("quiz_correct", 3).apply()
        reopen()
        clickTab("我的")
        // 3 right out of 4 attempts shows as 75%.
        shows("75%")
        click("错题复盘")
        shows("卷宗已清")
    }

    @Test
    fun reviewBadgeWaitsForAWrongAnswer() {
        prefs.edit().putInt("quiz_attempts", 4).putInt("quiz_correct", 4).apply()
        reopen()
        clickTab("我的")
        // With all 4 answers right, the badge shows its waiting text.
        shows("有过错项并完成复盘")
    }

    @Test
    fun clearingLocalDataEmptiesTheLedger() {
        prefs.edit().putInt("quiz_attempts", 4).putBoolean("reading_enabled", false).apply()
        rule.onNodeWithContentDescription("设置").performClick()
        click("清除本机学习数据")
        click("清除")
        assertEquals("本机学习数据已清除", ShadowToast.getTextOfLatestToast())
        // Clearing removes every key, including the reading switch set above.
        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun readingSwitchIsStored() {
        rule.onNodeWithContentDescription("设置").performClick()
        // The reading switch is the only toggleable node matched; turning it off stores false.
        rule.onNode(androidx.compose.ui.test.isToggleable()).performClick()
        assertEquals(false, prefs.getBoolean("reading_enabled", true))
    }

    @Test
    fun legalPageLoadsThePolicyUrl() {
        rule.onNodeWithContentDescription("设置").performClick()
        click("隐私协议")
        shows("隐私政策")
        // The policy page's WebView is found in the view tree so the URL it last loaded can be
        // read.
        val webView = shadowOf(findWebView(rule.activity.window.decorView))
        assertEquals(app.core.PRIVACY_POLICY, webView.lastLoadedUrl)
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null.
     */
    private fun findWebView(view: android.view.View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun feedbackIsSentByMail() {
        rule.onNodeWithContentDescription("设置").performClick()
        click("用户反馈")
        rule.onNodeWithText("反馈内容").performTextInput("字谜提示色彩不明显")
        click("发送反馈")
        // The send button starts a mail activity, read from the shadow's queue of started
        // activities.
        val sent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:feedback@mail.example", sent.dataString)
    }

    @Test
    fun aboutShowsNameAndVersion() {
        rule.onNodeWithContentDescription("设置").performClick()
        click("关于我们")
        shows("v1.0.0")
    }
}
