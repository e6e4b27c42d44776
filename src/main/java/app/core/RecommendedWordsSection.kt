/*
 * Renders one lazy-list item made of an optional, horizontally scrolling row of selectable chips
 * followed by a fixed note. The constructor captures the search text and selected-word states, the
 * item list and the current item. Because content reads searchText on each composition, a change
 * to that text redraws the item. A chip is drawn as selected when its word matches currentItem's
 * word, and clicking a chip runs a TextStateUpdater built from that item and selectedWord.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class RecommendedWordsSection(
    private val searchText: MutableState<String>,
    private val items: List<Artifact>,
    private val currentItem: Artifact,
    private val selectedWord: MutableState<String>
) {
    /** Lazy list item: recommended copybooks row followed by the tracing note. */
    val content: @Composable LazyItemScope.() -> Unit = {
        if (StringChecks.isNotEmpty(searchText.value)) {
            Text(
                "推荐字帖",
                modifier = Modifier.padding(top = 13.dp, bottom = 8.dp),
                color = colorInk,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (item in items) {
                    // Matching is by word rather than by identity, so every item sharing
                    // currentItem's word is drawn as selected.
                    val selected = item.word == currentItem.word

                    Text(
                        item.displayName,
                        modifier = Modifier
                            .background(
                                if (selected) colorRed else colorSurfaceLight,
                                RoundedCornerShape(2.dp)
                            )
                            .border(
                                1.dp,
                                if (selected) colorRed else colorOutline,
                                RoundedCornerShape(2.dp)
                            )
                            .clickable(
                                onClick = remember(selectedWord, item) {
                                    TextStateUpdater(item, selectedWord)
                                }
                            )
                            .padding(horizontal = 13.dp, vertical = 9.dp),
                        color = if (selected) colorSurfaceLight else colorInk,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Trailing spacer after the last chip: spacedBy adds 8dp before it, so the row
                // ends with 10dp of room when scrolled fully to the end.
                Spacer(Modifier.width(2.dp))
            }
        }
        Text(
            "描摹用于书写练习，不对书法水平作自动评判。",
            modifier = Modifier.padding(top = 14.dp, bottom = 28.dp),
            color = colorInkSoft,
            fontSize = 10.sp
        )
    }
}
