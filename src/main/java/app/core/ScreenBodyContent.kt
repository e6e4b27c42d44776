/*
 * Builds the editor body inside a lazy list item as a padded column: a heading, a single-line
 * title field, a multi-line content field and a row of three actions. All state arrives as
 * caller-owned MutableState objects. Reading their values here recomposes the item when they
 * change, and the handlers are given those same objects. Most handlers are wrapped in remember
 * keyed on the objects they capture. savedFlag is passed to the title, content, example and save
 * handlers and also sets the save label.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cn.lorrerel.cycqg.R

/** Editor body content – heading, title and text fields, and the desk action row. */
class ScreenBodyContent(
    private val titleState: MutableState<String>,
    private val savedFlag: MutableState<Boolean>,
    private val contentState: MutableState<String>,
    private val statusState: MutableState<ReviewStatus>,
    private val projectIdState: MutableState<String>,
    private val onEvent: (Draft) -> Unit,
    private val actions: ReviewActions,
    private val onSubjectsChanged: (Set<String>) -> Unit,
) {

    /**
     * Call this from a lazy list item. Reading titleState, contentState, savedFlag and
     * projectIdState during composition makes this content recompose whenever any of those values
     * changes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
            Column(
                modifier = Modifier.padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // The caption depends only on whether projectIdState is blank: blank shows the
                // new-draft caption, anything else shows the resume-editing caption.
                MuseumComponents.sectionHeading(
                    title = "WORKING DRAFT",
                    caption = if (StringUtils.isBlank(projectIdState.value)) "新文稿" else "继续编辑",
                )
                // Title edits go through ClearSearchLambda. It is remembered on the titleState and
                // savedFlag objects, so the same handler instance survives recompositions until
                // one of those objects is replaced.
                OutlinedTextField(
                    value = titleState.value,
                    onValueChange = remember(titleState, savedFlag) {
                        ClearSearchLambda(titleState, savedFlag)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("标题") },
                    singleLine = true,
                    shape = RoundedCornerShape(4.dp),
                )
                // The shown text comes from readText(contentState), while the counter below
                // measures contentState.value directly. Edits go to DraftSaveHandler, which also
                // receives statusState and savedFlag.
                OutlinedTextField(
                    value = readText(contentState),
                    onValueChange = remember(contentState, statusState, savedFlag) {
                        DraftSaveHandler(contentState, statusState, savedFlag)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    label = { Text("正文") },
                    placeholder = { Text("在此输入正文") },
                    // Shows the current length of the text
                    supportingText = { Text("${contentState.value.length}") },
                    maxLines = 16,
                    minLines = 8,
                    shape = RoundedCornerShape(4.dp),
                )
                // weight(1f) gives each of the three actions an equal share of the row width, with
                // 8dp gaps between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // ExampleClickHandler is given the title, content, status and saved-flag
                    // states, and it is remembered on those four objects.
                    DeskAction(
                        drawableRes = R.drawable.cycqg_ic_sample,
                        label = "示例",
                        modifier = Modifier.weight(1f),
                        onClick = remember(titleState, contentState, statusState, savedFlag) {
                            ExampleClickHandler(titleState, contentState, statusState, savedFlag)
                        },
                    )
                    // Review is disabled while StringUtils.isBlank reports the content as blank.
                    // SearchUpdater receives the review actions, the subject callback, the content
                    // and the status. It is built directly on each composition instead of through
                    // remember.
                    DeskAction(
                        drawableRes = R.drawable.cycqg_ic_analyze,
                        label = "校阅",
                        modifier = Modifier.weight(1f),
                        enabled = !StringUtils.isBlank(contentState.value),
                        onClick = SearchUpdater(actions, onSubjectsChanged, contentState, statusState),
                    )
                    // Save follows the same blank-content rule. Its label reads savedFlag, showing
                    // 已保存 when true and 保存 otherwise. WriteAction is rebuilt only when onEvent or
                    // one of the four captured state objects changes.
                    DeskAction(
                        drawableRes = R.drawable.cycqg_ic_save,
                        label = if (savedFlag.value) "已保存" else "保存",
                        modifier = Modifier.weight(1f),
                        enabled = !StringUtils.isBlank(contentState.value),
                        onClick = remember(onEvent, projectIdState, titleState, contentState, savedFlag) {
                            WriteAction(onEvent, projectIdState, titleState, contentState, savedFlag)
                        },
                    )
                    }
                }
    }
}
