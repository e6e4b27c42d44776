/*
 * Builds a writing desk screen as one scrolling list: a title bar and intro, an editor, an
 * analysis report when one exists, a row of tool shortcuts, and a shelf of saved projects.
 * WritingDeskScreen holds the draft state (open project id, title, body, saved flag, pending
 * delete) and passes it to the editor as values plus setter callbacks. An analysis result arriving
 * through the editor's onAnalysis callback decides which report sections appear. Saving, deleting
 * and navigation are left to the caller's lambdas. The JvmName annotation sets the name of the
 * Java class that holds these top-level members.
 */
@file:JvmName("WritingDeskScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JvmField val tools = listOf(
    Item(
        R.drawable.cycqg_ic_atlas,
        "atlas",
        "\u8bcd\u7f51\u56fe\u8c31",
        "\u6cbf\u5173\u7cfb\u63a2\u7d22",
    ),
    Item(
        R.drawable.cycqg_ic_timeline,
        "chronicle",
        "\u65f6\u4ee3\u5377\u8f74",
        "\u6309\u5e74\u4ee3\u9605\u8bfb",
    ),
    Item(
        R.drawable.cycqg_ic_compare,
        "compare",
        "\u6613\u6df7\u8fa8\u6790",
        "\u6838\u5bf9\u8bed\u4e49\u8fb9\u754c",
    ),
    Item(
        R.drawable.cycqg_ic_exhibit,
        "curator",
        "\u79c1\u4eba\u7b56\u5c55",
        "\u7f16\u6392\u4e3b\u9898\u5c55\u89c8",
    ),
    Item(
        R.drawable.cycqg_ic_card,
        "cards",
        "\u7b7e\u7b3a\u5236\u4f5c",
        "\u751f\u6210\u5206\u4eab\u56fe\u7247",
    ),
    Item(
        R.drawable.cycqg_ic_search,
        "catalog",
        "\u9986\u85cf\u7d22\u5f15",
        "\u591a\u7ef4\u68c0\u7d22",
    ),
    Item(
        R.drawable.cycqg_ic_archive,
        "archive",
        "\u7814\u7a76\u6863\u6848",
        "\u67e5\u770b\u4e2a\u4eba\u6210\u679c",
    ),
)

/**
 * Screen entry point that owns the editing state and builds the list. An empty projectId means the
 * draft is not tied to any saved project, so no shelf row is drawn as selected. Both "new draft"
 * and deleting the open project reset the same five values.
 */
@Composable
fun WritingDeskScreen(
    repository: ArchiveRepository,
    snapshot: ExhibitSnapshot,
    onSaveProject: (WritingProject) -> Unit,
    onDeleteProject: (String) -> Unit,
    onAnalyzed: (Set<String>) -> Unit,
    onOpenArtifact: (String) -> Unit,
    onOpenTool: (String) -> Unit,
    onSettings: () -> Unit,
) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // rememberSaveable keeps the draft fields across configuration changes and saved-state
    // restore.
    var projectId by rememberSaveable { mutableStateOf("") }
    var title by rememberSaveable { mutableStateOf("") }
    var body by rememberSaveable { mutableStateOf("") }
    // The analysis uses plain remember, so it is lost when the activity is recreated even though
    // the title and body are restored. The user must run the analysis again.
    var analysis by remember { mutableStateOf<AnalysisResult?>(null) }
    var saved by rememberSaveable { mutableStateOf(false) }
    // Holds the id of the one shelf row whose delete button has been pressed once. Null means no
    // row is waiting for confirmation.
    var confirmingDeleteProjectId by rememberSaveable { mutableStateOf<String?>(null) }

    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(MuseumTheme.colorPaper),
    ) {
        item { WritingTitleBar(onSettings = onSettings) }
        item { DeskIntro() }
        item {
            DeskEditor(
                repository = repository,
                projectId = projectId,
                title = title,
                body = body,
                saved = saved,
                onTitle = { title = it },
                onBody = { body = it },
                onSaved = { saved = it },
                onProjectId = { projectId = it },
                onAnalysis = { analysis = it },
                onSaveProject = onSaveProject,
                onAnalyzed = onAnalyzed,
            )
        }
        // Copy the delegated state into a local val so the null check smart-casts. A `by` property
        // cannot be smart-cast.
        val result = analysis
        if (result != null) {
            item { AnalysisSummary(body, result) }
            if (result.hints.isNotEmpty()) {
                item { AnalysisHints(result) }
            }
            if (result.words.isNotEmpty()) {
                item { RecognizedWordsHeader() }
                // At most the first ten recognised words get their own row. The summary metric
                // still counts all of them.
                for (word in result.words.take(10)) {
                    item { RecognizedWordRow(word, snapshot, onOpenArtifact) }
                }
            }
            item { AnalysisActions(result, title, body, clipboard, context) }
        }
        item {
            Row(
                Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
            ) {
                for (tool in tools) {
                    ToolDrawer(tool) { onOpenTool(tool.route) }
                }
            }
        }
        // Starting a new draft clears every editor field. It also cancels any pending delete
        // confirmation, so no row is left half-armed.
        item {
            ShelfHeader(
                projectCount = snapshot.projects.size,
                onNewDraft = {
                    projectId = ""
                    title = ""
                    body = ""
                    analysis = null
                    saved = false
                    confirmingDeleteProjectId = null
                },
            )
        }
        for (project in snapshot.projects) {
            item {
                // Tapping a row loads that project's title and body into the editor. It drops the
                // old analysis so the report never describes text that is no longer shown.
                ProjectShelfRow(
                    draft = project,
                    selected = project.id == projectId,
                    confirming = project.id == confirmingDeleteProjectId,
                    onClick = {
                        projectId = project.id
                        title = project.title
                        body = project.body
                        analysis = null
                        saved = false
                        confirmingDeleteProjectId = null
                    },
                    onDelete = {
                        if (confirmingDeleteProjectId == project.id) {
                            onDeleteProject(project.id)
                            confirmingDeleteProjectId = null
                            // If the deleted project is the one open in the editor, the editor is
                            // cleared. Otherwise, a later save could write the deleted project's
                            // id back.
                            if (projectId == project.id) {
                                projectId = ""
                                title = ""
                                body = ""
                                analysis = null
                                saved = false
                            }
                        } else {
                            confirmingDeleteProjectId = project.id
                        }
                    },
                    onCancel = { confirmingDeleteProjectId = null },
                )
            }
        }
        // Bottom spacer so the last shelf row is not flush against the screen edge.
        item { Spacer(Modifier.height(32.dp)) }
    }
}

/**
 * Fixed-size shortcut card, 132 by 122 dp. The order of modifiers puts background and border
 * before clickable, so the ripple covers the whole card including its inner padding.
 */
@Composable
fun ToolDrawer(item: Item, onClick: () -> Unit) {
    Column(
        Modifier
            .width(132.dp)
            .height(122.dp)
            .background(MuseumTheme.colorCard, RoundedCornerShape(3.dp))
            .border(1.dp, MuseumTheme.colorBorder, RoundedCornerShape(3.dp))
            .clickable(onClick = onClick)
            .padding(13.dp),
    ) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = MuseumTheme.colorRed,
        )
        // The weighted spacer takes all free height, which pins the icon to the top and the two
        // text lines to the bottom of the card.
        Spacer(Modifier.weight(1f))
        Text(item.title, color = MuseumTheme.colorInk, fontWeight = FontWeight.Bold)
        Text(item.subtitle, color = MuseumTheme.colorInkSoft, fontSize = 10.sp, maxLines = 1)
    }
}

/**
 * One saved project on the shelf. Selection changes the background and border colour. When
 * confirming is true, the delete label switches to its confirm text and an extra row with a cancel
 * action appears below.
 */
@Composable
fun ProjectShelfRow(
    draft: WritingProject,
    selected: Boolean,
    confirming: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(
                    if (selected) MuseumTheme.colorSelected else MuseumTheme.colorCard,
                    RoundedCornerShape(3.dp),
                )
                .border(
                    1.dp,
                    if (selected) MuseumTheme.colorRed else MuseumTheme.colorBorder,
                    RoundedCornerShape(3.dp),
                )
                .clickable(onClick = onClick)
                .padding(13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.cycqg_ic_edit),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = MuseumTheme.colorRed,
            )
            Column(
                Modifier
                    .weight(1f)
                    .padding(horizontal = 11.dp),
            ) {
                Text(draft.title, color = MuseumTheme.colorInk, fontWeight = FontWeight.Bold)
                // Newlines are replaced by spaces so the preview shows the start of the body on
                // one line, cut with an ellipsis.
                Text(
                    draft.body.replace('\n', ' '),
                    color = MuseumTheme.colorInkSoft,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // updatedAt is read as epoch milliseconds by Date(Long). A new SimpleDateFormat is
                // built on every recomposition, so no formatter instance is shared.
                Text(
                    SimpleDateFormat("MM\u6708dd\u65e5 HH:mm", Locale.CHINA).format(Date(draft.updatedAt)),
                    Modifier.padding(top = 3.dp),
                    color = MuseumTheme.colorInkSoft,
                    fontSize = 10.sp,
                )
            }
            // This label has its own clickable, so a tap on it runs onDelete and not the row's
            // onClick.
            Text(
                if (confirming) "\u786e\u8ba4\u5220\u9664" else "\u5220\u9664",
                Modifier
                    .clickable(onClick = onDelete)
                    .padding(8.dp),
                color = MuseumTheme.colorRed,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        if (confirming) {
            Row(
                Modifier.fillMaxWidth().padding(top = 5.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                Text(
                    "\u5c06\u5220\u9664\u672c\u673a\u4fdd\u5b58\u7684\u8fd9\u4efd\u6587\u7a3f",
                    Modifier.padding(top = 7.dp, end = 8.dp),
                    color = MuseumTheme.colorInkSoft,
                    fontSize = 11.sp,
                )
                Text(
                    "\u53d6\u6d88",
                    Modifier.clickable(onClick = onCancel).padding(7.dp),
                    color = MuseumTheme.colorInk,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * One metric tile. The caller's modifier is applied first, which lets the parent Row give each
 * tile weight(1f) so the four tiles share the width equally.
 */
@Composable
fun MetricBox(value: String, label: String, color: Color, modifier: Modifier) {
    Column(
        modifier
            .background(MuseumTheme.colorCard, RoundedCornerShape(3.dp))
            .border(1.dp, MuseumTheme.colorBorder, RoundedCornerShape(3.dp))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value, color = color, fontSize = 20.sp, fontWeight = FontWeight.Black)
        Text(
            label,
            color = MuseumTheme.colorInkSoft,
            fontSize = 9.sp,
        )
    }
}

/**
 * Renders the report for the given text: four count tiles, then the text with recognised words
 * highlighted, a one-line verdict, and optional suggestion chips. The text must be the same string
 * that was analysed, because highlight positions are found in it.
 */
@Composable
fun AnalysisSummary(text: String, result: AnalysisResult) {
    Column(
        Modifier.padding(horizontal = 18.dp),
    ) {
        SectionHeading("LOCAL REVIEW", "\u6587\u7a3f\u6821\u9605\u62a5\u544a")
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            MetricBox(result.count.toString(), "\u6709\u6548\u5b57\u6570", MuseumTheme.colorInk, Modifier.weight(1f))
            MetricBox(result.paragraphs.toString(), "\u6bb5\u843d", MuseumTheme.colorGrey, Modifier.weight(1f))
            MetricBox(result.words.size.toString(), "\u8bc6\u522b\u8bcd\u8bed", MuseumTheme.colorRed, Modifier.weight(1f))
            MetricBox(result.hints.size.toString(), "\u8fa8\u6790\u63d0\u793a", MuseumTheme.colorAccent, Modifier.weight(1f))
        }
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(MuseumTheme.colorCard, RoundedCornerShape(4.dp))
                .border(1.dp, MuseumTheme.colorBorder, RoundedCornerShape(4.dp))
                .padding(15.dp),
        ) {
            Text(
                buildAnnotatedString {
                    append(text)
                    // Highlight every occurrence of each recognised word in the text.
                    for (word in result.words) {
                        // Finds each occurrence from left to right and resumes the search after
                        // the end of the match, so matches of one word do not overlap. For
                        // example, the word "aa" in "aaaa" is styled at 0..2 and 2..4, not also at
                        // 1..3.
                        var index = text.indexOf(word.word)
                        while (index >= 0) {
                            addStyle(
                                SpanStyle(
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    background = MuseumTheme.colorRed,
                                ),
                                index,
                                index + word.word.length,
                            )
                            index = text.indexOf(word.word, index + word.word.length)
                        }
                    }
                },
                color = MuseumTheme.colorInk,
                lineHeight = 26.sp,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // Chooses among three cases, in this order: no recognised words, then repeats found, then
        // none. Each repeat pair is shown as first(second), so a pair ("a", 2) renders as "a(2)",
        // with entries joined by the separator character.
        val summary = if (result.words.isEmpty()) {
            "\u6682\u672a\u8bc6\u522b\u5230\u9986\u85cf\u6210\u8bed\uff0c\u53ef\u6362\u4e00\u6bb5\u6587\u5b57\u6216\u4f7f\u7528\u793a\u4f8b\u3002"
        } else if (result.repeats.isNotEmpty()) {
            "\u53d1\u73b0\u91cd\u590d\u4f7f\u7528\uff1a${result.repeats.joinToString("\u3001") { "${it.first}(${it.second})" }}\u3002\u53ef\u7ed3\u5408\u4e0b\u65b9\u63a8\u8350\u8c03\u6574\u8868\u8fbe\u3002"
        } else {
            "\u672a\u53d1\u73b0\u91cd\u590d\u6210\u8bed\uff1b\u53ef\u7ee7\u7eed\u6838\u5bf9\u4e0b\u65b9\u51fa\u5904\u548c\u6613\u6df7\u63d0\u793a\u3002"
        }
        Text(
            summary,
            Modifier.padding(top = 8.dp),
            color = MuseumTheme.colorInkSoft,
            fontSize = 12.sp,
        )
        // The suggestion block, heading included, is skipped entirely when there are no
        // suggestions.
        if (result.suggestions.isNotEmpty()) {
            Text(
                "\u540c\u4e3b\u9898\u8bcd\u8bed\u5efa\u8bae",
                Modifier.padding(top = 15.dp, bottom = 7.dp),
                color = MuseumTheme.colorRed,
                fontWeight = FontWeight.Bold,
            )
            // Chips scroll sideways instead of wrapping, so any number of suggestions fits on a
            // single line.
            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
            ) {
                for (word in result.suggestions) {
                    Text(
                        word.word,
                        Modifier
                            .background(MuseumTheme.colorCard, RoundedCornerShape(2.dp))
                            .border(1.dp, MuseumTheme.colorBorder, RoundedCornerShape(2.dp))
                            .padding(horizontal = 11.dp, vertical = 7.dp),
                        color = MuseumTheme.colorInk,
                    )
                }
            }
        }
    }
}

/**
 * Icon-and-label button. When enabled is false it switches to the border colour and
 * clickable(enabled = false) ignores taps. The caller's modifier comes first so it can set weight
 * or width.
 */
@Composable
fun DeskAction(
    drawableRes: Int,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        modifier
            .background(
                if (enabled) MuseumTheme.colorInk else MuseumTheme.colorBorder,
                RoundedCornerShape(3.dp),
            )
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 9.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MuseumTheme.colorCard,
        )
        Text(
            label,
            Modifier.padding(start = 6.dp),
            color = MuseumTheme.colorCard,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
        )
    }
}

/**
 * Returns the current value of the state. When called during composition, this read subscribes the
 * caller to later changes of that state.
 */
fun readText(state: MutableState<String>) = state.value
