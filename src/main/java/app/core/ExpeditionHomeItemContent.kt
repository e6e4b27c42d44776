/*
 * Builds one lazy-list item: a three-stat record row, a vertical route of stage entries joined by
 * short bars, and a row of three guide cells, with 30dp of spacing at the bottom.
 * ExpeditionHomeItemContent holds a LedgerSnapshot and three click callbacks, and it runs when
 * invoked with the item scope, composer and change bits. Snapshot fields supply the stat values
 * and the star count for each stage. Clicks leave through the callbacks: a stage entry passes its
 * type to onStageClick, and the first guide cell passes routeId through that same callback.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cn.lorrerel.cycqg.R

/**
 * Extends LambdaBase with arity 3 and implements Function3, so an instance can be used wherever a
 * (LazyItemScope, Composer, Int) -> Unit item content lambda is expected. The only use of
 * changedFlags is to build the change bits for the practice and progress guide cells.
 */
class ExpeditionHomeItemContent(
    val state: LedgerSnapshot,
    val onStageClick: (String) -> Unit,
    val changedFlags: Int,
    val routeId: String,
    val onPracticeClick: () -> Unit,
    val onProgressClick: () -> Unit,
) : LambdaBase<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * For the practice and progress cells, changedFlags is shifted left, masked with 0xe000 and
     * ORed with 0x1b0. For example, if changedFlags is 0x380, the practice cell gets (0x380 shl 6
     * = 0xE000) and 0xe000, or 0x1b0, which is 0xE1B0. The progress cell gets (0x380 shl 3 =
     * 0x1C00) and 0xe000, which is 0, so its value is 0x1B0.
     */
    override fun invoke(
        `$receiver`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Sums every value in stageStars, including keys that match no entry in STAGES. An empty
        // map gives 0.
        val safeTotalStars = state.stageStars.values.sum()
        // The 18dp horizontal padding applies to all sections. Stages with no entry in stageStars
        // show 0 stars. The odd flag is true at even indices, so the first stage gets odd = true.
        Column(modifier = Modifier.padding(horizontal = 18.dp), content = {
            MuseumComponents.sectionHeading(en = "TRAVEL RECORD", zh = "我的游学印记", composer = `$composer`, changed = 54)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                verticalAlignment = Alignment.Top,
                content = {
                    JourneyStat(
                        value = safeTotalStars.toString(),
                        label = "关卡星印",
                        modifier = Modifier.weight(weight = 1f),
                        composer = `$composer`,
                        changed = 48,
                    )
                    JourneyStat(
                        value = state.bestStreak.toString(),
                        label = "最高连贯",
                        modifier = Modifier.weight(weight = 1f),
                        composer = `$composer`,
                        changed = 48,
                    )
                    JourneyStat(
                        value = state.wrongChallengeIds.size.toString(),
                        label = "待复盘",
                        modifier = Modifier.weight(weight = 1f),
                        composer = `$composer`,
                        changed = 48,
                    )
                },
            )
            MuseumComponents.sectionHeading(en = "CHRONICLE ROUTE", zh = "朝代征途", composer = `$composer`, changed = 54)
            STAGES.forEachIndexed { index, stage ->
                StageEntry(
                    stage = stage,
                    stars = state.stageStars[stage.type] ?: 0,
                    odd = (index % 2) == 0,
                    onClick = { onStageClick(stage.type) },
                    composer = `$composer`,
                    changed = 0,
                )
                // Connector bars go only between entries, so n stages get n − 1 bars, and a single
                // stage gets none.
                if (index != STAGES.lastIndex) {
                    // The 31dp start padding places the 2dp-wide, 10dp-tall bar in the border
                    // colour at the same left offset for every gap between stage entries.
                    Box(
                        modifier = Modifier.padding(start = 31.dp).width(width = 2.dp).height(height = 10.dp)
                            .background(color = MuseumTheme.colorBorder),
                    )
                }
            }
            MuseumComponents.sectionHeading(en = "HOW TO TRAVEL", zh = "游学方式", composer = `$composer`, changed = 54)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                verticalAlignment = Alignment.Top,
                content = {
                    GuideCell(
                        icon = R.drawable.cycqg_ic_nav_expedition,
                        title = "续篇章",
                        body = "进入推荐卷",
                        modifier = Modifier.weight(weight = 1f),
                        onClick = { onStageClick(routeId) },
                        composer = `$composer`,
                        changed = 432,
                    )
                    GuideCell(
                        icon = R.drawable.cycqg_ic_nav_practice,
                        title = "做推演",
                        body = "进入练习页",
                        modifier = Modifier.weight(weight = 1f),
                        onClick = onPracticeClick,
                        composer = `$composer`,
                        changed = ((changedFlags shl 6) and 0xe000) or 0x1b0,
                    )
                    GuideCell(
                        icon = R.drawable.cycqg_ic_medal,
                        title = "看馆印",
                        body = "查看进度",
                        modifier = Modifier.weight(weight = 1f),
                        onClick = onProgressClick,
                        composer = `$composer`,
                        changed = ((changedFlags shl 3) and 0xe000) or 0x1b0,
                    )
                },
            )
            Spacer(modifier = Modifier.height(height = 30.dp))
        })
    }
}
