/*
 * Drives the museum screen through a Compose test rule under Robolectric, finding controls by
 * their visible text, and checks both what the screen then shows and the values left in the
 * preferences behind LearningLedger. Most tests enter through the "典藏" tab and a tool title via
 * openTool, then click their way to a detail page. The counts asserted as 1 assume every test
 * starts with empty preferences, as Robolectric gives each test a fresh application.
 */
package cn.lorrerel.cycqg

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import cn.lorrerel.cycqg.data.LearningLedger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File

/**
 * The 2000dp-high window lets long pages lay out more of their content, so text lookups further
 * down can find their nodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MuseumResearchTest {
    @get:Rule
    val rule = createAndroidComposeRule<MuseumActivity>()

    /**
     * A getter, so the context is fetched again on each use rather than held from construction.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Builds a new LearningLedger on every access and reads its prefs, so asserts see what the
     * screen has written by then.
     */
    private val prefs get() = LearningLedger(context).prefs

    /**
     * Takes the first of all matches, so duplicated labels don't fail the lookup; scrolling is
     * attempted but its failure is swallowed for nodes outside a scrollable container, and the
     * click still runs.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text).onFirst().apply { runCatching { performScrollTo() } }.performClick()

    /**
     * Fails when no node or more than one node carries the text.
     */
    private fun shows(text: String) = rule.onNodeWithText(text).assertExists()

    /**
     * Presses back through the activity's dispatcher on the UI thread, then waits for idle so the
     * previous page is composed before the next lookup.
     */
    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    private fun openTool(title: String) {
        rule.onNodeWithText("典藏").performClick()
        click(title)
    }

    @Test
    fun dailyItemOpensItsPage() {
        rule.onNodeWithText("典藏").performClick()
        click("详录 ›")
        shows("馆藏详录")
        // One opening of the daily item raises research_opened from 0 to 1.
        assertEquals(1, prefs.getInt("research_opened", 0))
    }

    @Test
    fun searchFindsAndOpensAnItem() {
        openTool("馆藏索引")
        // Assumes the page has a single editable field.
        rule.onNode(hasSetTextAction()).performTextInput("兔")
        shows("1 条可查")
        click("守株待兔")
        shows("馆藏详录")
        // research_recent holds the id of the item last opened.
        assertEquals("idiom_001", prefs.getString("research_recent", null))
    }

    @Test
    fun chronicleShowsAnEraAndItsStories() {
        openTool("时代长廊")
        click("宋元")
        click("胸有成竹")
        shows("馆藏详录")
    }

    @Test
    fun comparingAPairIsRecorded() {
        openTool("易混辨析")
        click("差强人意 / 不尽人意")
        shows("前者是“大体满意”，后者才是“不够理想”。")
        // Each compared pair adds its id to the research_pair_ids set.
        assertEquals(setOf("pair_03"), prefs.getStringSet("research_pair_ids", null))
    }

    @Test
    fun atlasRecentresOnASearchHit() {
        openTool("关系图谱")
        rule.onNode(hasSetTextAction()).performTextInput("守株")
        click("守株待兔")
        // The label carries two spaces before the arrow, and matching is exact.
        click("打开考察笔记  ›")
        shows("守株待兔")
        assertEquals("idiom_001", prefs.getString("research_recent", null))
    }

    @Test
    fun curatedExhibitIsSaved() {
        openTool("私人策展")
        click("加入")
        // Picks the field holding the default title, not another editable field, and replaces its
        // whole text.
        rule.onNode(hasSetTextAction() and hasText("我的成语小展")).performTextReplacement("先秦寓言")
        click("保存展览")
        // With one item added, exhibit_ids is just that id, with no separator.
        assertEquals("idiom_001", prefs.getString("exhibit_ids", null))
        assertEquals("先秦寓言", prefs.getString("exhibit_title", null))
    }

    @Test
    fun quoteCardIsWrittenAndOfferedToShare() {
        openTool("签笺制作")
        click("生成并分享签笺")
        // Sharing starts a chooser, which Robolectric records instead of launching.
        val chooser = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Exactly one non-empty card file must be written under the cache's share_cards folder.
        assertTrue(File(context.cacheDir, "share_cards").listFiles()!!.single().length() > 0)
        assertEquals(1, prefs.getInt("research_cards", 0))
    }

    @Test
    fun archiveListsFavouritesAndLeadsToTheCurator() {
        // The favourite is written before recreating the activity, so the archive reads it when
        // the screen is built again.
        prefs.edit().putStringSet("favorites", setOf("idiom_004")).apply()
        rule.activityRule.scenario.recreate()
        openTool("研究档案")
        shows("纸上谈兵")
        click("进入策展室编辑")
        shows("私人策展室")
    }

    @Test
    fun favouriteAndNoteSurviveReopeningThePage() {
        openTool("馆藏索引")
        click("守株待兔")
        click("收藏")
        rule.onNode(hasSetTextAction()).performTextInput("农夫把偶然当成规律")
        click("保存小记")
        // Going back and reopening the item shows the favourite and note come from storage, not
        // from the page still in memory.
        back()
        click("守株待兔")
        shows("已收藏")
        shows("农夫把偶然当成规律")
        assertEquals(setOf("idiom_001"), prefs.getStringSet("favorites", null))
    }

    @Test
    fun readingSwitchOnSpeaksTheMeaning() {
        openTool("馆藏索引")
        click("守株待兔")
        // The TextToSpeech engine appears only after the page opens; Robolectric's shadow never
        // reports initialisation itself, so the test reports SUCCESS on the UI thread.
        rule.waitUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        rule.runOnUiThread { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS) }
        click("参考发音")
        // The spoken text starts with the idiom's title followed by "。".
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText.startsWith("守株待兔。"))
    }

    @Test
    fun tracedWordIsCounted() {
        openTool("墨迹描摹")
        // One swipe across the tagged canvas, left edge to right, counts as a stroke.
        rule.onNodeWithTag("tracing-canvas").performTouchInput { swipe(centerLeft, centerRight) }
        click("落墨完成")
        assertEquals(1, prefs.getInt("tracing_count", 0))
        // One traced word adds one entry to the set.
        assertEquals(1, prefs.getStringSet("traced_words", null)!!.size)
    }

    @Test
    fun draftSavedAtTheDeskIsListedAgainAndReviewed() {
        openTool("春秋案台")
        click("示例")
        click("保存")
        click("校阅")
        shows("文稿校阅报告")
        assertEquals(1, prefs.getInt("research_scans", 0))
        assertTrue(prefs.getStringSet("research_scanned_ids", null)!!.contains("idiom_001"))
        back()
        click("春秋案台")
        // After going back and reopening the desk, the saved draft is listed again.
        shows("读书札记")
        assertTrue(prefs.getString("writing_projects", null)!!.contains("读书札记"))
    }

    @Test
    fun editingOrResettingAReviewedDraftClearsItsReview() {
        openTool("春秋案台")
        click("示例")
        click("校阅")
        shows("识别到的馆藏成语")
        // Typing one character into the field holding the sample text is an edit, which must drop
        // the review.
        rule.onNode(hasSetTextAction() and hasText("刻舟求剑", substring = true)).performTextInput("。")
        rule.onNodeWithText("识别到的馆藏成语").assertDoesNotExist()
        click("校阅")
        // Loading the sample again resets the draft and must also drop the review.
        click("示例")
        rule.onNodeWithText("识别到的馆藏成语").assertDoesNotExist()
    }
}
