/*
 * Builds one lazy-list entry: a heading, a dark clickable card summarising a MuseumCollection, a
 * second heading, rows of tool cells drawn from TOOLS, and a closing gap. The two callbacks given
 * at construction receive only ids: the collection's id when the card is tapped, and a tool's id
 * when its cell is tapped. Everything sits inside one padded Column, so the card and the tool rows
 * share the same 18 dp side margins.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Lazy list item of the research hub: today's collection card followed by the tool cabinet grid.
class ResearchHubItem2(
    private val onCollectionClick: (String) -> Unit,
    private val collection: MuseumCollection,
    changed: Int,
    private val onToolClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 18.dp)) {
            MuseumComponents.sectionHeading("TODAY'S COLLECTION", "今日馆藏")
            // The lambda is remembered with the callback and the collection as keys, so clickable
            // gets the same instance across recompositions until either key changes. A new
            // collection therefore yields a lambda that reports its new id.
            val onCardClick = remember(onCollectionClick, collection) {
                { onCollectionClick(collection.id) }
            }
            // The background is applied before clickable and the padding after it, so the whole
            // rounded dark area, including its 16 dp inner margin, reacts to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Ink, RoundedCornerShape(3.dp))
                    .clickable(onClick = onCardClick)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 54 dp badge with a red 3 dp frame. Its text is whatever
                // StringChunker.chunkString returns for 1 and the title, centred and drawn at 28
                // sp.
                Box(
                    modifier = Modifier
                        .size(54.dp)
                        .border(3.dp, AppColors.Red),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        StringChunker.chunkString(1, collection.title),
                        color = AppColors.Paper,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Black
                    )
                }
                // weight(1f) gives this column all the width left after the badge and the trailing
                // label, so those two keep their natural size.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 13.dp)
                ) {
                    Text(
                        collection.title,
                        color = AppColors.Paper,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Unlike the title above it, the subtitle is capped at two lines and cut with
                    // an ellipsis.
                    Text(
                        collection.subtitle,
                        color = AppColors.AccentSoft,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // This label has no click handler of its own, so taps on it reach the card's
                // clickable.
                Text(
                    "详录 ›",
                    color = AppColors.Border,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            MuseumComponents.sectionHeading("TOOL CABINET", "研究工具柜")
            // Tools are laid out two per row.
            for (chunk in TOOLS.chunked(2)) {
                // With five tools, chunked(2) yields rows of 2, 2 and 1. With no tools, no rows
                // are drawn and the cabinet heading stands directly above the final spacer.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (tool in chunk) {
                        // Keyed on both the callback and the tool, so each cell keeps a stable
                        // lambda that reports its own tool's id.
                        val onClick = remember(onToolClick, tool) {
                            { onToolClick(tool.id) }
                        }
                        // Each cell takes weight 1f, so two cells in a row split the width equally
                        // after the 8 dp gap.
                        ResearchToolCell(tool, Modifier.weight(1f), onClick)
                    }
                    // Keeps a lone tool at half width.
                    if (chunk.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            Spacer(Modifier.height(26.dp))
        }
    }
}
