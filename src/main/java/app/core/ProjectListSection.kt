/*
 * Draws the heading row of the local drafts shelf in a lazy list item, with a bold red "新建" action
 * on the right. Below it, an empty-list hint appears when the snapshot holds no writing projects.
 * The six mutable states are not read here. They are only handed to NewDraftClickHandler, which
 * runs when the action is tapped.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ProjectListSection(
    viewModel: ExhibitSnapshot,
    titleState: MutableState<String>,
    contentState: MutableState<String>,
    dateState: MutableState<String>,
    draftsState: MutableState<AnalysisResult>,
    loadingState: MutableState<Boolean>,
    searchState: MutableState<String>
) {
    // Horizontal padding of 18dp lines the heading and hint up with each other.
    Column(
        modifier = Modifier.padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // SpaceBetween pushes the heading to the left edge and the action to the right, with both
        // aligned on their bottom edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            MuseumComponents.sectionHeading("PROJECT SHELF", "本地文稿")
            // The handler is remembered against the six state objects, so the same instance is
            // reused across recompositions until one of those objects is replaced.
            Text("新建", modifier = Modifier.clickable(onClick = remember(titleState, contentState, dateState, draftsState, loadingState, searchState) { NewDraftClickHandler(titleState, contentState, dateState, draftsState, loadingState, searchState) }).padding(12.dp), color = AppColors.colorRed, fontWeight = FontWeight.Bold)
        }
        // The hint depends only on writingProjects being empty. The states passed in play no part
        // in it.
        if (viewModel.writingProjects.isEmpty()) Text("保存第一份文稿后，它会出现在这里。最多保留30份。", modifier = Modifier.padding(bottom = 18.dp), color = AppColors.colorInkSoft)
    }
}
