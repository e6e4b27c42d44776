/*
 * Draws one question block in a lazy list: the duel score board, then the question's type label,
 * then its prompt text, stacked in the caller's layout.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.DuelQuestionItem(
    options: List<String>,
    selectedIndex: Int,
    columnCount: Int,
    rowIndex: Int,
    question: Card
) {
    // All four index and option arguments go straight to DuelScoreBoard. This composable reads
    // only the question itself.
    DuelScoreBoard(options, selectedIndex, columnCount, rowIndex)
    // The 22dp top padding separates the label from the score board above it.
    Text(
        text = question.type.label,
        modifier = Modifier.padding(top = 22.dp),
        color = AppColors.colorRed,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
    Text(
        text = question.prompt,
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        color = AppColors.colorInk,
        style = MaterialTheme.typography.headlineSmall
    )
}
