/*
 * Renders a padded column with a heading, a horizontally scrollable row of trail titles and a row
 * of two chips. Entries in itemsState are resolved through atlas.findNodeByTitle, and the entry
 * whose id equals subtitleState is colored red. The first chip passes the center node's id to
 * onNodeClick. The second copies a relation summary built from node, nodes and atlas to the
 * clipboard, then writes a confirmation into summaryText.
 */
package app.core

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shows the explored trail of nodes, highlighting the selected one, followed by actions
 * for the center node.
 */
@Composable
fun LazyItemScope.TrailSectionItem(
    atlas: AppState,
    itemsState: MutableState<List<String>>,
    subtitleState: MutableState<String>,
    onNodeClick: (String) -> Unit,
    node: Artifact,
    clipboard: ClipboardManager,
    nodes: List<Artifact>,
    summaryText: MutableState<String>,
) {
    Column(Modifier.padding(horizontal = 18.dp)) {
        MuseumSectionHeading(
            label = "TRAIL",
            text = "本次探索路径",
        )
        // horizontalScroll lets a long trail scroll sideways within the full width.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
        ) { ->
            itemsState.value.mapNotNull(atlas::findNodeByTitle).forEachIndexed { index, node ->
                if (index > 0) {
                    // The index counts only resolved nodes, because mapNotNull drops titles whose
                    // lookup returns null, so three resolved nodes get two dashes and a dropped
                    // title leaves no stray dash.
                    Text(
                        "—",
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = colorBorder,
                    )
                }
                // Inside this lambda, node is the trail entry and shadows the center node
                // parameter.
                Text(
                    node.title,
                    color = if (node.id == subtitleState.value) colorRed else colorInk,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Both chips use weight(1f), so they share the width equally after the 8dp gap.
        Row(
            Modifier.fillMaxWidth().padding(top = 13.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) { ->
            MuseumActionChip(
                text = "查看中心详录",
                modifier = Modifier.weight(1f),
                onClick = { onNodeClick(node.id) },
            )
            // The summary is built when the chip is clicked, and summaryText changes only after
            // setText returns.
            MuseumSecondaryChip(
                text = "复制关系摘要",
                modifier = Modifier.weight(1f),
                onClick = {
                    clipboard.setText(
                        AnnotatedString(
                            ConceptMuseumRepository.relationSummary(
                                node,
                                nodes,
                                atlas,
                            ),
                        ),
                    )
                    summaryText.value = "关系摘要已复制，可长按粘贴到笔记。"
                },
            )
        }
    }
}
