/*
 * Supplies a lazy-list item that composes a titled section, builds a plain-text summary from an
 * AnalysisResult, the draft title and the source text, and passes that text to a copy button and a
 * share button placed side by side. The summary is rebuilt whenever the item composes, reading
 * both MutableState values at that time.
 */
package app.core

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp

/**
 * List item of the writing desk that shows a plain-text summary of the analysis
 * together with buttons to copy or share it.
 */
fun SummaryItem(
    result: AnalysisResult,
    draftTitle: MutableState<String>,
    sourceText: MutableState<String>,
    clipboardManager: ClipboardManager,
    context: Context
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 18.dp)) {
        SectionTitle("RESEARCH OUTPUT", "复制或分享校阅摘要")
        // Sections follow a fixed order: heading, counts, idioms, confusables, source excerpt,
        // footer. Each list section is skipped, heading included, when its list is empty, while
        // the counts line still shows an idiom count of zero.
        val summaryText = buildString {
            val title = draftTitle.value
            // A blank or whitespace-only title falls back to a fixed placeholder name.
            append("《" + (if (title.isBlank()) "未命名文稿" else title) + "》成语校阅摘要")
            append('\n')
            append("有效字数：" + result.validCharCount + "；段落：" + result.paragraphCount + "；识别成语：" + result.idioms.size)
            append('\n')
            if (result.idioms.isNotEmpty()) {
                append("\n识别词语：\n")
                for (it in result.idioms) {
                    append("- " + it.word + "（" + it.pinyin + "）：" + it.explanation + " 出处：" + it.source)
                    append('\n')
                }
            }
            if (result.confusables.isNotEmpty()) {
                append("\n易混提示：\n")
                for (it2 in result.confusables) {
                    append("- " + it2.word + "/" + it2.confusable + "：" + it2.hint)
                    append('\n')
                }
            }
            append("\n原文摘录：\n")
            // The excerpt is whatever StringChunker.chunk returns for 800 and the text that
            // readText gets from sourceText.
            append(StringChunker.chunk(800, readText(sourceText)))
            append("\n— 成语春秋馆 · 本地校阅")
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both buttons have weight 1f, so they split the row width equally, with an 8 dp gap
            // between them.
            PrimaryButton("复制摘要", CopySummaryAction(clipboardManager, summaryText), Modifier.weight(1f))
            SecondaryButton("分享摘要", ShareSummaryAction(context, summaryText, draftTitle), Modifier.weight(1f))
        }
    }
}
