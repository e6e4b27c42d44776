/*
 * Draws one tappable list row for a card: a bold title in a fixed-width column, the card body cut
 * to a single ellipsized line, and a trailing red label, followed by a 1 dp divider. The two
 * shared states and the card are held as constructor fields. A tap anywhere in the row runs a
 * CardStudioSelectAction built from those three values.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

class CardStudioItemContent(
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val card: Artifact
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // The action is remembered and keyed on both states and the card. Recomposition therefore
        // reuses the same lambda, giving the clickable modifier a stable onClick. A fresh action
        // is built only when a new card or a new state object arrives.
        val selectAction: () -> Unit =
            remember(titleState, card, subtitleState) {
                CardStudioSelectAction(titleState, subtitleState, card)
            }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = selectAction)
                .padding(vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 92 dp width keeps titles aligned in one column across rows. No maxLines is set,
            // so a long title wraps inside that width instead of being cut.
            Text(
                card.title,
                modifier = Modifier.width(92.dp),
                color = MuseumTheme.colorInk,
                fontWeight = FontWeight.Bold
            )
            // The weight takes all width left after the title and the trailing label. With
            // maxLines 1, a long body is ellipsized rather than pushing the label out of the row.
            Text(
                card.body,
                modifier = Modifier.weight(1f),
                color = MuseumTheme.colorInkSoft,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                "选择",
                modifier = Modifier.padding(start = 8.dp),
                color = MuseumTheme.colorRed,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The divider is drawn after the Row rather than inside it. It therefore spans the full
        // width and sits outside the clickable, padded area.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MuseumTheme.colorOutline)
        )
    }
}
