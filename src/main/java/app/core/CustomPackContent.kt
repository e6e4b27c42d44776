/*
 * Builds the form for assembling a custom exercise pack inside a lazy-list item: period, theme and
 * depth choice strips, a toggle row per exercise type, pace preset cards, and a button that opens
 * the pack. Every piece of form state comes in through the constructor as a MutableState owned by
 * the caller. The composable reads those states to draw, and hands each control a small listener
 * class that writes back to one state. Listeners are built inside remember, keyed on the state and
 * any captured values, so an instance is reused until a key changes.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

/**
 * Holds no state of its own; every selection lives in the MutableState fields passed in, so the
 * caller decides how long choices last.
 */
class CustomPackContent(
    private val pack: AppState,
    private val periodState: MutableState<String>,
    private val themeState: MutableState<String>,
    private val depthState: MutableState<Int>,
    private val orderState: MutableState<Int>,
    private val openedState: MutableState<Boolean>,
    private val selectedTypes: MutableState<Set<ExerciseType>>,
    private val paceState: MutableState<Int>
) {
    @Composable
    fun LazyItemScope.Content() {
        MuseumComponents.sectionHeading("PERIOD", "选择时代")
        // Period and theme strips are given the current string as the chosen entry, and their
        // listeners store the tapped label unchanged.
        CustomPackScreen.ChoiceStrip(this@CustomPackContent.pack.periods, this@CustomPackContent.periodState.value, remember(periodState) { TextStateSetter(periodState) })
        MuseumComponents.sectionHeading("THEME", "选择主题")
        CustomPackScreen.ChoiceStrip(this@CustomPackContent.pack.themes, this@CustomPackContent.themeState.value, remember(themeState) { ThemeSelectListener(themeState) })
        MuseumComponents.sectionHeading("DEPTH", "选择研习深度")
        // depthState is an index into these four labels: 0 shows 不限 and 3 shows 考据, while a value
        // outside 0..3 makes the lookup below throw.
        val depthOptions: List<String> = ListFactory.fromArray(arrayOf<String>("不限", "入门", "进阶", "考据"))
        // The listener stores the picked label's position in CustomPackScreen.levels, so that list
        // needs the same labels in the same order for the tapped entry to be the one shown.
        CustomPackScreen.ChoiceStrip(depthOptions, depthOptions[depthState.value], remember(depthState) { LevelSelectLambda(depthState) })
        MuseumComponents.sectionHeading("PLAY MIX", "组合题型")
        // One toggleable row per exercise type; selected types go into the pack
        for (type in ExerciseType.values()) {
            // This flag drives the colors, the badge text and which way a click toggles.
            val selected: Boolean = selectedTypes.value.contains(type)
            val shape = RoundedCornerShape(3.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 7.dp)
                    .background(if (selected) MuseumTheme.colorSurfaceLight else MuseumTheme.colorPaper, shape)
                    .border(1.dp, if (selected) MuseumTheme.colorRed else MuseumTheme.colorOutline, shape)
                    .clickable(onClick = remember(selectedTypes, selected, type) { ModeToggleListener(selected, type, selectedTypes) })
                    .padding(13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icons follow the declaration order of ExerciseType; an ordinal past 4 throws
                // while drawing, and the description lookup below has the same limit.
                val iconRes: Int = when (type.ordinal) {
                    0 -> R.drawable.cycqg_ic_analyze
                    1 -> R.drawable.cycqg_ic_compare
                    2 -> R.drawable.cycqg_ic_archive
                    3 -> R.drawable.cycqg_ic_sample
                    4 -> R.drawable.cycqg_ic_timeline
                    else -> throw NoWhenBranchMatchedException()
                }
                // No content description is given; the label text beside the icon names the type.
                Icon(painterResource(iconRes), null, tint = if (selected) MuseumTheme.colorRed else MuseumTheme.colorInkSoft)
                // weight(1f) takes the width left over in the row, pushing the status text to the
                // right edge.
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(type.label, color = MuseumTheme.colorInk, fontWeight = FontWeight.Bold)
                    val description: String = when (type.ordinal) {
                        0 -> "读释义，寻找最准确的成语"
                        1 -> "从真实语句中分辨易混表达"
                        2 -> "把词语和古籍出处正确配伍"
                        3 -> "将打散的字片按次序拼合"
                        4 -> "调整典故事件的先后与因果"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Text(description, color = MuseumTheme.colorInkSoft, fontSize = 11.sp)
                }
                // Badge reads 已入卷 when the type is in the pack and 点选 otherwise.
                Text(
                    if (selected) "已入卷" else "点选",
                    color = if (selected) MuseumTheme.colorRed else MuseumTheme.colorInkSoft,
                    fontSize = 11.sp
                )
            }
        }
        MuseumComponents.sectionHeading("PACE", "选择节奏")
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CustomPackScreen.presets.forEachIndexed { index, option ->
                val selected: Boolean = CustomPackScreen.readIntState(this@CustomPackContent.paceState) == index
                val shape = RoundedCornerShape(3.dp)
                Column(
                    Modifier
                        .weight(1f)
                        .height(88.dp)
                        .background(if (selected) MuseumTheme.colorInk else MuseumTheme.colorSurfaceLight, shape)
                        .border(1.dp, if (selected) MuseumTheme.colorInk else MuseumTheme.colorOutline, shape)
                        .clickable(onClick = remember(paceState, index) { PaceSelectListener(paceState, index) })
                        .padding(11.dp)
                ) {
                    Text(
                        option.title,
                        color = if (selected) MuseumTheme.colorSurfaceLight else MuseumTheme.colorInk,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        option.desc,
                        Modifier.padding(top = 5.dp),
                        color = if (selected) MuseumTheme.colorOutline else MuseumTheme.colorInkSoft,
                        fontSize = 10.sp,
                        lineHeight = 13.sp
                    )
                }
            }
        }
        // Each press bumps the order counter and sets opened, e.g. order 2 becomes 3 and opened
        // turns true.
        val onCreate: () -> Unit = remember(orderState, openedState) { OrderClickListener(orderState, openedState) }
        MuseumComponents.battleButton("装订并开卷", onCreate, Modifier.fillMaxWidth().padding(top = 22.dp))
        Spacer(Modifier.height(30.dp))
    }

    /**
     * Receives the tapped depth label and stores its index; a label missing from levels stores -1.
     */
    private class LevelSelectLambda(private val depthState: MutableState<Int>) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            depthState.value = CustomPackScreen.levels.indexOf(p1)
        }
    }

    private class ModeToggleListener(
        private val selected: Boolean,
        private val type: ExerciseType,
        private val selectedTypes: MutableState<Set<ExerciseType>>
    ) : Function0<Unit> {
        override fun invoke() {
            val current: Set<ExerciseType> = selectedTypes.value
            // Assigns a new set rather than changing the old one in place, so the state receives a
            // different value and its readers recompose.
            selectedTypes.value = if (selected) current - type else current + type
        }
    }

    private class OrderClickListener(
        private val orderState: MutableState<Int>,
        private val openedState: MutableState<Boolean>
    ) : Function0<Unit> {
        override fun invoke() {
            // Reads through readIntState before adding one; nothing caps the counter.
            orderState.value = CustomPackScreen.readIntState(orderState) + 1
            openedState.value = true
        }
    }

    private class PaceSelectListener(
        private val paceState: MutableState<Int>,
        private val index: Int
    ) : Function0<Unit> {
        override fun invoke() {
            // Only the position is kept; the preset's title and text are looked up from presets
            // when drawing.
            paceState.value = index
        }
    }

    /**
     * Writes the tapped period label as is.
     */
    private class TextStateSetter(private val periodState: MutableState<String>) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            periodState.value = p1
        }
    }

    /**
     * Same as the period setter, for the theme state.
     */
    private class ThemeSelectListener(private val themeState: MutableState<String>) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            themeState.value = p1
        }
    }

}
