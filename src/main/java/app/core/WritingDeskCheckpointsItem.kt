/*
 * Renders a section heading followed by one bordered card per entry in an analysis result's pairs,
 * each card showing the term and alias in bold red above a smaller detail line. As an extension on
 * LazyItemScope, it is meant to be called from inside an item block of a lazy list. With an empty
 * pairs list only the heading is drawn.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.WritingDeskCheckpoints(screenState: AnalysisResult) {
        Column(Modifier.padding(horizontal = 18.dp)) {
                sectionHeading("USAGE CHECKPOINTS", "需要留意的易混表达")
                // The 8dp bottom padding comes before the background and border in the chain,
                // leaving a gap between cards, and the 13dp padding after the border insets the
                // text inside each card.
                screenState.pairs.forEach { pair ->
                        Column(
                                roundedBorder(
                                        3f,
                                        roundedBackground(
                                                3f,
                                                Modifier
                                                        .fillMaxWidth()
                                                        .padding(bottom = 8.dp),
                                                colorSurfaceLight
                                        ),
                                        1.dp,
                                        colorOutline
                                ).padding(13.dp)
                        ) {
                                // The first line is the term and alias joined by a slash, for
                                // example "A / B" when term is A and alias is B.
                                Text(
                                        "${pair.term} / ${pair.alias}",
                                        color = colorRed,
                                        fontWeight = FontWeight.Bold
                                )
                                Text(
                                        pair.detail,
                                        color = colorInkSoft,
                                        fontSize = 13.sp,
                                        modifier = Modifier.padding(top = 5.dp)
                                )
                        }
                }
        }
}
