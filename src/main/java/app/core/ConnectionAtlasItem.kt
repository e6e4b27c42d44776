/*
 * Builds a lazy-list item lambda that draws one atlas entry as a tappable row. The click handler
 * is an AtlasRowClick made from three mutable states and the entry, so a tap works on state that
 * the caller owns and shares.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * List row of the connection atlas: the entry's name, its subtitle and a "set as center" hint.
 * Tapping the row runs [AtlasRowClick] with the given states and entry.
 */
fun connectionAtlasEntryItem(
    centerState: MutableState<String>,
    trailState: MutableState<List<String>>,
    selectionState: MutableState<String>,
    entry: AtlasNode,
): @Composable LazyItemScope.() -> Unit = {
    val onClick = remember(centerState, trailState, selectionState, entry) {
        // Keyed on all four arguments, so the same handler is reused across recompositions and
        // rebuilt only when a state object or the entry changes.
        AtlasRowClick(centerState, trailState, selectionState, entry)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 94dp width keeps names lined up in one column across rows, and a longer name
        // wraps instead of pushing the subtitle aside.
        Text(
            entry.name,
            modifier = Modifier.width(94.dp),
            color = Ink,
            fontWeight = FontWeight.Bold,
        )
        // Weight 1f gives the subtitle whatever width is left after the 94dp name and the hint,
        // and one line with an ellipsis keeps every row the same height.
        Text(
            entry.subtitle,
            modifier = Modifier.weight(1f),
            color = InkSoft,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // This is plain text, not its own button, so taps on it land on the row's handler.
        Text(
            "设为中心",
            modifier = Modifier.padding(start = 8.dp),
            color = Danger,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
