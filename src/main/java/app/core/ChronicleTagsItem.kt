/*
 * Renders the tag filter as a scrollable row of chips and stores the tapped tag in the caller's
 * selectedTag state. Each chip compares its text with selectedTag.value on every recomposition, so
 * writing a new value restyles the chips with no other bookkeeping.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Horizontally scrolling row of tag chips; the first tag is skipped.
@Composable
fun LazyItemScope.ChronicleTagsItem(
    viewModel: ArchiveRepository,
    selectedTag: MutableState<String>
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .horizontalScroll(rememberScrollState())
        .padding(horizontal = 16.dp, vertical = 14.dp),
    horizontalArrangement = Arrangement.spacedBy(7.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // An empty or one-element tag list renders an empty row. With tags ["x", "a", "b"], only "a"
    // and "b" get chips, so if selectedTag holds "x" no chip looks selected. Duplicate tags would
    // highlight together, because selection is plain string equality.
    viewModel.tags.drop(1).forEach { tag ->
        val selected = selectedTag.value == tag
        // Modifier order matters here. Background and border come before padding, so they cover
        // the padded area. Clickable also comes before padding, so a tap anywhere on the chip
        // counts, not just on the text.
        Text(
            modifier = Modifier
                .background(if (selected) AppColors.colorRed else AppColors.colorSurfaceLight, RoundedCornerShape(3.dp))
                .border(1.dp, if (selected) AppColors.colorRed else AppColors.colorOutline, RoundedCornerShape(3.dp))
                .clickable { selectedTag.value = tag }
                .padding(horizontal = 14.dp, vertical = 8.dp),
            text = tag,
            color = if (selected) AppColors.colorSurfaceLight else AppColors.colorInk,
            fontWeight = FontWeight.Bold
        )
    }
}
