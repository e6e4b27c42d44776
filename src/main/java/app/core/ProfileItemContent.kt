/*
 * Renders a profile section inside a lazy list item as one padded column: per-stage progress
 * driven by the star counts in the passed ExhibitSnapshot, a two-column grid of achievement cells,
 * three link rows that each invoke one of the caller's callbacks, and a centred version label. It
 * keeps no state of its own, so it reflects new snapshot or achievement values only when the
 * caller recomposes it with them.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/**
 * As an extension on LazyItemScope, this can only be called from inside a lazy list item's
 * content.
 */
@Composable
fun LazyItemScope.ProfileItemContent(
    achievements: List<AchievementItem>,
    onReviewClick: () -> Unit,
    onArchiveClick: () -> Unit,
    onSettingsClick: () -> Unit,
    stateHolder: ExhibitSnapshot
) {
    Column(
        modifier = Modifier.padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top
    ) {
        MuseumComponents.sectionHeading("CHAPTER PROGRESS", "游学进度")
        // A stage missing from stageStars counts as zero stars, which gives an unfilled bar and
        // the zero-count label.
        STAGES.forEach { stage ->
            val stars = stateHolder.stageStars[stage.id] ?: 0
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed sizes on the title and subtitle keep each stage's bar starting at the same
                // x position, whatever the text length.
                Text(
                    stage.title,
                    modifier = Modifier.size(38.dp, 18.dp),
                    color = AppColors.colorRed,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    stage.subtitle,
                    modifier = Modifier.size(78.dp, 20.dp),
                    color = AppColors.colorInk,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                // Three-segment bar, filled up to the stage's stamp count
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // Segment index star is filled when it is below the count: 2 stars fills
                    // indices 0 and 1 and outlines index 2, and any count above 3 fills all three.
                    repeat(3) { star ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(7.dp)
                                .background(
                                    color = if (star < stars) AppColors.colorRed else AppColors.colorOutline,
                                    shape = RoundedCornerShape(1.dp)
                                )
                        )
                    }
                }
                // Zero gets a fixed label in soft ink; any other count is shown as the number plus
                // a suffix in red.
                Text(
                    text = if (stars == 0) "待启" else "${stars}印",
                    color = if (stars == 0) AppColors.colorInkSoft else AppColors.colorRed,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        MuseumComponents.sectionHeading("ACHIEVEMENTS", "游学成就")
        // With an odd count the last chunk holds one cell, which, weighted alone, spans the full
        // row width; an empty list leaves only the heading.
        achievements.chunked(2).forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                row.forEach { achievement ->
                    AchievementCell(achievement = achievement, modifier = Modifier.weight(1f))
                }
            }
        }
        MuseumComponents.sectionHeading("MY CABINET", "个人工具")
        // Each link just forwards its callback, so the caller decides what a click does.
        ProfileLink(R.drawable.cycqg_ic_review, "错因卷宗", "重做错项，答对后自动归档", onReviewClick)
        ProfileLink(R.drawable.cycqg_ic_archive, "研究档案", "文稿、珍藏、批注与创作成果", onArchiveClick)
        ProfileLink(R.drawable.cycqg_ic_settings, "设置与协议", "朗读偏好、反馈、隐私与版本信息", onSettingsClick)
        Text(
            "成语春秋馆  v1.0.0",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 22.dp),
            color = AppColors.colorInkSoft,
            fontSize = 10.sp
        )
    }
}
