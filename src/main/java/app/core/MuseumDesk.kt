/*
 * Builds the writing desk screen and the small pieces it draws. DeskScreen reads the ledger
 * snapshot from progress and hands it to WritingDeskScreen, along with callbacks for saving,
 * deleting, scanning and opening items. DeskEditor wraps each value the caller owns in a
 * CallbackState, so edits made by the editor content go back through the caller's setters. The
 * draft and example handlers share one rule: any change to the text replaces the review with an
 * empty AnalysisResult and marks the draft unsaved. The remaining composables pass fixed texts,
 * paddings and colours on to the museum's shared widgets.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import cn.lorrerel.cycqg.data.LearningLedger

/**
 * Review state is held under this name in the handlers below, and an empty AnalysisResult stands
 * for "not reviewed yet".
 */
typealias ReviewStatus = AnalysisResult

/** A tool of the desk's drawer: its icon, the route it opens, its title and subtitle. */
data class Item(val icon: Int, val route: String, val title: String, val subtitle: String)

/**
 * The desk's review of a draft: the collection's idioms found in it, those used more than once
 * (with their counts), the confusable pairs it touches, same-theme suggestions, and the counts of
 * non-blank characters and paragraphs.
 */
class AnalysisResult(
    @JvmField val matched: List<Artifact>,
    @JvmField val repeats: List<KotlinPair<String, Int>>,
    @JvmField val hints: List<ConfusableHint>,
    @JvmField val suggestions: List<Artifact>,
    @JvmField val count: Int,
    @JvmField val paragraphs: Int,
) {
    /**
     * These are the same lists and counts under other names, kept as fields so Java can read them.
     * Each one refers to the same object as its constructor parameter, so nothing is copied.
     */
    @JvmField val words = matched
    @JvmField val idioms = matched
    @JvmField val confusables = hints
    @JvmField val pairs = hints
    @JvmField val validCharCount = count
    @JvmField val paragraphCount = paragraphs
}

/**
 * progress.value is read during composition, so the screen redraws when the ledger snapshot is
 * replaced. Each save or delete builds a new action bound to the same ledger and progress state.
 */
@Composable
fun DeskScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) =
    WritingDeskScreen(
        appState,
        progress.value,
        { SaveProjectAction(ledger, progress).invoke(it) },
        { DeleteProjectAction(ledger, progress).invoke(it) },
        { recordScan(ledger, progress, it) },
        { openArtifact(ledger, navController, progress, it) },
        NavigateToRoute(navController),
        SettingsNavigator(navController),
    )

@Composable
fun SectionHeading(title: String, caption: String) = sectionHeading(title, caption)

@Composable
fun WritingTitleBar(onSettings: () -> Unit) = museumTopBand("春秋案台", "保存文稿，校阅其中的成语", onSettings)

@Composable
fun DeskIntro() {
    // Padding is applied on both sides of the border. The outer 18dp sets the card's margin before
    // the background and border are drawn, and the inner 14dp keeps the text off the border.
    Text(
        "写下一段文字，校阅会找出其中的馆藏成语、重复用词与易混表达，并给出同主题的替换建议。文稿只保存在本机。",
        Modifier.padding(horizontal = 18.dp).fillMaxWidth().background(colorSurfaceLight, RoundedCornerShape(3.dp))
            .border(1.dp, colorOutline, RoundedCornerShape(3.dp)).padding(14.dp),
        color = colorInkSoft,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The editor: title, body and the sample, review and save actions, over the desk's own state. */
@Composable
fun LazyItemScope.DeskEditor(
    repository: AppState,
    projectId: String,
    title: String,
    body: String,
    saved: Boolean,
    onTitle: (String) -> Unit,
    onBody: (String) -> Unit,
    onSaved: (Boolean) -> Unit,
    onProjectId: (String) -> Unit,
    onAnalysis: (AnalysisResult) -> Unit,
    onSaveProject: (WritingProject) -> Unit,
    onAnalyzed: (Set<String>) -> Unit,
) = ScreenBodyContent(
    CallbackState(title, onTitle),
    CallbackState(saved, onSaved),
    CallbackState(body, onBody),
    CallbackState(AnalysisResult(emptyList(), emptyList(), emptyList(), emptyList(), 0, 0), onAnalysis),
    CallbackState(projectId, onProjectId),
    onSaveProject,
    repository,
    onAnalyzed,
)(this)

/** Body edits: the text, at most 6000 characters, no longer matches what was saved. */
class DraftSaveHandler(
    private val content: MutableState<String>,
    private val status: MutableState<ReviewStatus>,
    private val saved: MutableState<Boolean>,
) : (String) -> Unit {
    // Handles each body edit in three steps.
    override fun invoke(text: String) {
        // A paste longer than the limit is cut, not rejected: 7000 pasted characters keep the
        // first 6000.
        content.value = text.take(6000)
        // The old review describes text that no longer exists, so it is cleared until the draft is
        // reviewed again.
        status.value = AnalysisResult(emptyList(), emptyList(), emptyList(), emptyList(), 0, 0)
        saved.value = false
    }
}

/** 示例: puts a sample draft on the desk, one that uses idioms of the collection and a confusable pair. */
class ExampleClickHandler(
    private val title: MutableState<String>,
    private val content: MutableState<String>,
    private val status: MutableState<ReviewStatus>,
    private val saved: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Replaces both title and body, so any unsaved draft on the desk is overwritten.
     */
    override fun invoke() {
        title.value = "读书札记"
        content.value = "读《韩非子》，才知道守株待兔的农夫错在把偶然当成规律。做事若只凭经验，难免刻舟求剑。\n" +
            "这次社团活动的方案差强人意，细节还可再推敲；但若一味纸上谈兵，效果恐怕不尽人意。守株待兔终究等不来好结果。"
        // The sample is treated like an edit: no review yet, and not saved.
        status.value = AnalysisResult(emptyList(), emptyList(), emptyList(), emptyList(), 0, 0)
        saved.value = false
    }
}

@Composable
fun LazyItemScope.AnalysisHints(result: AnalysisResult) = WritingDeskCheckpoints(result)

@Composable
fun RecognizedWordsHeader() = Column(Modifier.padding(horizontal = 18.dp)) { sectionHeading("RECOGNIZED", "识别到的馆藏成语") }

/**
 * The row's favourite mark comes from the snapshot's favourites set. A tap reports only the item's
 * id.
 */
@Composable
fun RecognizedWordRow(word: Artifact, snapshot: LedgerSnapshot, onOpenArtifact: (String) -> Unit) =
    Column(Modifier.padding(horizontal = 18.dp)) { artifactRow(word, word.id in snapshot.favorites) { onOpenArtifact(word.id) } }

@Composable
fun LazyItemScope.AnalysisActions(result: AnalysisResult, title: String, body: String, clipboard: ClipboardManager, context: Context) {
    // Keying remember on the incoming text creates a fresh state whenever the caller passes a new
    // title or body. Between such changes, the state keeps whatever SummaryItem writes to it.
    val titleState = remember(title) { mutableStateOf(title) }
    val bodyState = remember(body) { mutableStateOf(body) }
    // SummaryItem returns item content that takes a LazyItemScope receiver, so it is invoked here
    // with this scope.
    SummaryItem(result, titleState, bodyState, clipboard, context)(this)
}

typealias CopySummaryAction = CopyTextAction

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = solidMuseumButton(text, onClick, modifier)

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = outlineMuseumButton(text, onClick, modifier)

@Composable
fun ShelfHeader(projectCount: Int, onNewDraft: () -> Unit) {
    Column(Modifier.padding(horizontal = 18.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            // weight(1f) lets the heading take all width left over, which pins the 新建 action to
            // the right edge.
            Column(Modifier.weight(1f)) { sectionHeading("PROJECT SHELF", "本地文稿 · $projectCount") }
            Text("新建", Modifier.clickable(onClick = onNewDraft).padding(12.dp), color = colorRed, fontWeight = FontWeight.Bold)
        }
        // The empty-shelf hint appears only when the count is exactly zero.
        if (projectCount == 0) Text("保存第一份文稿后，它会出现在这里。最多保留30份。", Modifier.padding(bottom = 18.dp), color = colorInkSoft, fontSize = 13.sp)
    }
}

/**
 * The radius is taken as a plain Float and turned into dp here, so callers pass numbers such as
 * 3f.
 */
fun roundedBorder(radius: Float, modifier: Modifier, width: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color) =
    modifier.border(width, color, RoundedCornerShape(radius.dp))

fun roundedBackground(radius: Float, modifier: Modifier, color: androidx.compose.ui.graphics.Color) =
    modifier.background(color, RoundedCornerShape(radius.dp))
