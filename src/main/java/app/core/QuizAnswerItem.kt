/*
 * Renders the answer area under a quiz question as a lazy list item, branching on the shared
 * isConfirmed state. Before confirmation it shows a confirm button whose click handler is built
 * from the question and the selection, input, expanded and index states. After confirmation it
 * shows the knowledge panel and a button that advances or finishes, built from the question list
 * and page states. All state lives in caller-owned MutableState objects, so reading them here
 * recomposes the item when they change.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The MutableState holders are passed by reference to the click handlers constructed below, so
 * those handlers and this item see the same values.
 */
class QuizAnswerItem(
    private val changedFlags: Int,
    private val isConfirmed: MutableState<Boolean>,
    private val selectedIndices: MutableState<List<Int>?>,
    private val selectedTexts: MutableState<List<String>?>,
    private val inputText: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val currentIndex: MutableState<Int>,
    private val pageIndex: MutableState<Int>,
    private val isReviewing: MutableState<Boolean>,
    private val question: Question,
    private val questions: List<Question>,
    private val onAnswerChanged: (String) -> Unit,
    private val onOptionSelected: (String, Boolean) -> Unit,
    private val onPageChanged: (Int, Int) -> Unit,
    private val enabled: Boolean,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    // Answer controls; a compiled composable lambda is invoked with the composer and change flags.
    private val content: @Composable LazyItemScope.() -> Unit = {
        if (!isConfirmed.value) {
            // enabled is applied only to this confirm button; the button shown after confirmation
            // receives no enabled argument.
            solidMuseumButton(
                text = "落印确认",
                onClick =
                    ConfirmAction(
                        question = question,
                        onOptionSelected = onOptionSelected,
                        selectedIndices = selectedIndices,
                        selectedTexts = selectedTexts,
                        inputText = inputText,
                        expanded = expanded,
                        isConfirmed = isConfirmed,
                        currentIndex = currentIndex,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                enabled = enabled,
            )
        } else {
            // The panel gets a plain Boolean snapshot of expanded, and its callback flips the
            // state, which recomposes this item with the new value.
            AnswerKnowledgePanel(
                question = question,
                expanded = expanded.value,
                onExpandedChange = { expanded.value = !expanded.value },
            )
            // The finishing label appears only on the last page: with 5 questions, pageIndex 4
            // gives the finishing text and 0 to 3 give the next-page text.
            solidMuseumButton(
                text = if (pageIndex.value == questions.size - 1) "收卷看结果" else "展开下一简",
                onClick =
                    ItemCountWatcher(
                        questions = questions,
                        onPageChanged = onPageChanged,
                        pageIndex = pageIndex,
                        currentIndex = currentIndex,
                        isReviewing = isReviewing,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
            )
        }
        Spacer(Modifier.height(28.dp))
    }

    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // Flags masked with 0x51 equal to 16, together with a skipping composer, skip the group
        // without reading any state.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    935487278,
                    p3,
                    -1,
                    "cn.lorrerel.cycqg.ui.screens.QuizSessionView.<anonymous>.<anonymous>.<anonymous> (QuizPlayScreen.kt:180)",
                )
            }
            // The @Composable content is called through a three-argument function type so the
            // composer and flags are passed explicitly; the trace end below is guarded by the same
            // check as the start.
            @Suppress("UNCHECKED_CAST")
            (content as (LazyItemScope, Composer, Int) -> Unit)(p1, p2, p3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
