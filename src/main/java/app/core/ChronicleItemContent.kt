/*
 * Renders one entry of a timeline-style lazy list: a marker column with a small dot above a
 * vertical line, beside a bordered card showing the artifact's title, tag and up to two lines of
 * its note. The composer calls invoke with the item scope and change bits, and the body either
 * skips or rebuilds the whole row. The click handler is kept in the composition and rebuilt only
 * when onClick or item changes. That way each recomposition hands the row the same handler object.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ChronicleItemContent(
    val onClick: (String) -> Unit,
    val item: Artifact,
    dirtyFlags: Int,
    val flags: Int,
) : LambdaBase<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // When the masked change bits equal 16 and the composer allows skipping, the previously
        // emitted row is kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section is opened only while tracing is active and must be closed by the
            // matching traceEventEnd after the row.
            if (isTraceInProgress()) {
                traceEventStart(-148908087, changed, -1, "cn.lorrerel.cycqg.ui.screens.ChronicleScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChronicleScreen.kt:99)")
            }

            val modifier = Modifier.fillMaxWidth()
            // The start and end group calls around the remembered slot must stay balanced, or the
            // composer's slot table gets out of step.
            composer.startReplaceableGroup(511388516)
            val invalid = composer.changed(onClick) or composer.changed(item)
            var onItemClick = composer.rememberedValue()
            // Composer.Empty marks a slot with no value yet, so the first composition always
            // builds the handler.
            if (invalid || onItemClick === Composer.Empty) {
                onItemClick = ItemClickAction2(item, onClick)
                composer.updateRememberedValue(onItemClick)
            }
            composer.endReplaceableGroup()

            // clickable comes before padding, so the padded margin around the row also responds to
            // taps.
            @Suppress("UNCHECKED_CAST")
            val rowModifier = modifier
                .clickable(onClick = onItemClick as () -> Unit)
                .padding(horizontal = 18.dp, vertical = 5.dp)

            Row(modifier = rowModifier) {
                // Timeline marker: a status dot above a vertical connecting line
                Column(
                    modifier = Modifier.width(44.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A zero flags value draws the dot in the red accent; any other value uses the
                    // border color.
                    Box(
                        Modifier.size(12.dp).background(
                            if (flags == 0) AppColors.colorRed else AppColors.colorBorder,
                            RoundedCornerShape(1.dp),
                        )
                    )
                    // The fixed 82dp line joins this entry's dot visually to the next entry below
                    // it.
                    Box(Modifier.width(1.dp).height(82.dp).background(AppColors.colorOutline))
                }
                // weight(1f) gives the card all width left after the 44dp marker column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(AppColors.colorSurfaceLight, RoundedCornerShape(3.dp))
                        .border(1.dp, AppColors.colorOutline, RoundedCornerShape(3.dp))
                        .padding(13.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = item.title,
                            color = AppColors.colorInk,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The tag sits 10dp after the title on the same line, vertically centered
                        // with it.
                        Text(
                            text = item.tag,
                            modifier = Modifier.padding(start = 10.dp),
                            color = AppColors.colorRed,
                            fontSize = 11.sp,
                        )
                    }
                    Text(
                        text = item.note,
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.colorInkSoft,
                        fontSize = 12.sp,
                        maxLines = 2,
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
