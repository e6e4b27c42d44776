/*
 * Renders one lazy-list item as a column of four headed sections: three diagnostic figures in a
 * row, a sideways-scrolling strip of focus cards, three preset scroll entries and a row of three
 * tool cells. Every figure shown comes from constructor values, so fresh stats require a new
 * instance. Taps change no state here. Each tap is handed to one of three callbacks, carrying
 * either a focus card's exercise kind or a scroll id string.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/**
 * Content of the practice hub's list item: diagnosis stats, focus training cards,
 * curated scrolls and interactive training entries.
 */
class PracticeHubContent(
    val onScrollSelected: (String) -> Unit,
    val accuracy: Int,
    val stats: LedgerSnapshot,
    val completedCount: Int,
    val onFocusItemClick: (ExerciseType) -> Unit,
    val onCustomScrollSelected: (String) -> Unit,
) {
    /**
     * The operator form lets the owner call the instance like a composable function from inside an
     * item block of a lazy list.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The 18 dp horizontal padding applies to every section at once, so headings, cards and
        // rows share the same left edge.
        Column(Modifier.padding(horizontal = 18.dp), horizontalAlignment = Alignment.Start) {
            sectionHeading("DIAGNOSIS", "学习诊断")
            // Each of the three cells has weight 1f, so they split the row width equally after the
            // two 8 dp gaps.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Accuracy is shown as a whole number with a percent sign, so 87 renders as 87%,
                // with no clamping applied here.
                DiagnosticCell(
                    R.drawable.cycqg_ic_target,
                    Modifier.weight(1f),
                    "$accuracy%",
                    "当前准确",
                )
                DiagnosticCell(
                    R.drawable.cycqg_ic_streak,
                    Modifier.weight(1f),
                    stats.bestStreak.toString(),
                    "最高连贯",
                )
                // The denominator 6 is fixed text, so a completedCount of 4 renders as 4/6, and a
                // count above 6 is shown as it is.
                DiagnosticCell(
                    R.drawable.cycqg_ic_progress,
                    Modifier.weight(1f),
                    "$completedCount/6",
                    "完成篇章",
                )
            }
            sectionHeading("FOCUS TRAINING", "能力专项")
            // The strip scrolls sideways, so cards keep their fixed 145 dp width instead of
            // shrinking, and the remembered scroll state keeps the position across recompositions.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
            ) {
                // One card is drawn per entry of practiceItems, in list order, and an empty list
                // leaves the heading above an empty strip.
                practiceItems.forEach {
                    // clickable comes before the inner padding, so the whole 145 by 128 dp card,
                    // padding included, reacts to taps and passes the entry's kind to
                    // onFocusItemClick.
                    Column(
                        Modifier
                            .width(145.dp)
                            .height(128.dp)
                            .background(colorSurfaceLight, RoundedCornerShape(3.dp))
                            .border(1.dp, colorOutline, RoundedCornerShape(3.dp))
                            .clickable { onFocusItemClick(it.kind) }
                            .padding(13.dp),
                    ) {
                        Icon(
                            painterResource(it.iconRes),
                            null,
                            Modifier.size(29.dp),
                            tint = colorRed,
                        )
                        // Taking the remaining height pushes the label and note to the bottom of
                        // the fixed-height card, leaving the icon at the top.
                        Spacer(Modifier.weight(1f))
                        Text(it.kind.label, color = colorInk, fontWeight = FontWeight.Bold)
                        Text(
                            it.note,
                            color = colorInkSoft,
                            fontSize = 10.sp,
                            lineHeight = 13.sp,
                        )
                    }
                }
            }
            sectionHeading("CURATED SCROLLS", "主题练习卷")
            // Each preset reports a fixed string id through onScrollSelected, and the trailing
            // lambda is its tap handler.
            PresetEntry(
                R.drawable.cycqg_ic_target,
                "语义基本功",
                "释义与语境交替，训练准确使用",
                colorRed,
            ) {
                onScrollSelected("meaning")
            }
            PresetEntry(
                R.drawable.cycqg_ic_nav_research,
                "典故寻源卷",
                "出处配伍与故事因果联合推演",
                colorInk,
            ) {
                onScrollSelected("classics")
            }
            PresetEntry(
                R.drawable.cycqg_ic_medal,
                "进阶考据卷",
                "聚焦高难馆藏，混合多类玩法",
                colorGrey,
            ) {
                onScrollSelected("advanced")
            }
            sectionHeading("INTERACTIVE", "互动训练")
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Tool cells report through onCustomScrollSelected instead, using id constants
                // held on CustomExamBuilder, so they reach a different callback than the presets
                // even though both pass a string id.
                ToolCell(
                    R.drawable.cycqg_ic_custom,
                    "自选组卷",
                    "自由搭配",
                    Modifier.weight(1f),
                ) {
                    onCustomScrollSelected(CustomExamBuilder.CUSTOM_EXAM_SCROLL_ID)
                }
                ToolCell(
                    R.drawable.cycqg_ic_duel,
                    "同帙对战",
                    "双人轮流",
                    Modifier.weight(1f),
                ) {
                    onCustomScrollSelected(CustomExamBuilder.DUEL_EXAM_SCROLL_ID)
                }
                ToolCell(
                    R.drawable.cycqg_ic_review,
                    "错因卷宗",
                    "答对消除",
                    Modifier.weight(1f),
                ) {
                    onCustomScrollSelected(CustomExamBuilder.WRONG_NOTEBOOK_SCROLL_ID)
                }
            }
            // A 28 dp bottom gap keeps the last row from sitting against whatever follows this
            // item in the list.
            Spacer(Modifier.height(28.dp))
        }
    }
}
