/*
 * Builds the practice hub screen, which lists five practice modes, shows the player's quiz
 * accuracy and stage completion, and offers entries for starting stages, modes and presets and for
 * opening tools. PracticeHubScreen reads an ExhibitSnapshot, works out two summary numbers from
 * it, and hands the snapshot, those numbers and the caller's callbacks to the header and section
 * composables. The three cell composables below share one card style: a rounded 3dp background
 * with a 1dp border. DiagnosticCell and ToolCell take their sizing from a caller-supplied
 * modifier.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import cn.lorrerel.cycqg.R

/**
 * Each entry pairs an exercise type with an icon resource and a short description, so the order
 * here is the order in which the modes are listed.
 */
val practiceItems = listOf(
    PracticeMode(ExerciseType.CLUE, R.drawable.cycqg_ic_analyze, "由释义锁定词语"),
    PracticeMode(ExerciseType.CONTEXT, R.drawable.cycqg_ic_compare, "在完整语句中辨义"),
    PracticeMode(ExerciseType.SOURCE, R.drawable.cycqg_ic_archive, "对应古籍出处线索"),
    PracticeMode(ExerciseType.ASSEMBLE, R.drawable.cycqg_ic_sample, "点选散落汉字复原"),
    PracticeMode(ExerciseType.STORY, R.drawable.cycqg_ic_timeline, "重排典故事件因果"),
)

@Composable
fun PracticeHubScreen(
    snapshot: ExhibitSnapshot,
    onStartStage: (String) -> Unit,
    onStartMode: (ExerciseType) -> Unit,
    onStartPreset: (String) -> Unit,
    onOpenTool: (String) -> Unit,
    onSettings: () -> Unit,
) {
    // Integer percentage that truncates, so 7 correct of 9 attempts gives 700 / 9 = 77. Zero
    // attempts returns 0 instead of dividing by zero.
    val accuracy = if (snapshot.quizAttempts == 0) 0 else snapshot.quizCorrect * 100 / snapshot.quizAttempts
    // Counts only stages holding at least one star, so a stage entry stored with 0 stars is not
    // counted as completed.
    val completed = snapshot.stageStars.values.count { it > 0 }
    LazyColumn(Modifier.fillMaxSize().background(AppColors.背景渐变)) {
        item { PracticeHubHeader(onSettings) }
        // PracticeHubItem returns a value that is then called with the LazyItemScope, so its
        // content is built inside this list item.
        item { PracticeHubItem(snapshot, onOpenTool, onStartStage)(this) }
        item { PracticeHubContent(onStartPreset, accuracy, snapshot, completed, onStartMode, onOpenTool)(this) }
    }
}

/**
 * The caller's modifier comes before the styling, so width or weight set by the parent also bounds
 * the background and border.
 */
@Composable
fun DiagnosticCell(iconRes: Int, modifier: Modifier, value: String, label: String) {
    Column(
        modifier = modifier
            .background(AppColors.宣纸, RoundedCornerShape(3.dp))
            .border(1.dp, AppColors.边框, RoundedCornerShape(3.dp))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The icon is decorative with no content description, so screen readers rely on the value
        // and label texts.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(23.dp),
            tint = AppColors.金,
        )
        Text(
            value,
            color = AppColors.羊皮,
            fontSize = 19.sp,
            fontWeight = FontWeight.Black,
            modifier = Modifier.padding(top = 4.dp),
        )
        Text(
            label,
            color = AppColors.羊皮淡,
            fontSize = 9.sp,
        )
    }
}

@Composable
fun PresetEntry(iconRes: Int, title: String, detail: String, accent: Color, onClick: () -> Unit) {
    // The bottom padding comes before the background, so the 8dp gap sits outside the card and is
    // not clickable. The 14dp padding comes after clickable, so the whole card surface responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .background(AppColors.宣纸, RoundedCornerShape(3.dp))
            .border(1.dp, AppColors.边框, RoundedCornerShape(3.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(42.dp).background(accent, RoundedCornerShape(3.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppColors.藻,
            )
        }
        // Weight 1f makes the texts take all remaining width, which pushes the "开卷 ›" label to the
        // right edge.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title, color = AppColors.羊皮, fontWeight = FontWeight.Bold)
            Text(detail, color = AppColors.羊皮淡, fontSize = 11.sp)
        }
        Text("开卷 ›", color = AppColors.金, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun ToolCell(iconRes: Int, title: String, detail: String, modifier: Modifier, onClick: () -> Unit) {
    // Fixed 116dp height keeps tool cells in a row the same size whatever their text length.
    Column(
        modifier = modifier
            .height(116.dp)
            .background(AppColors.羊皮, RoundedCornerShape(3.dp))
            .border(1.dp, AppColors.藻, RoundedCornerShape(3.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = AppColors.藻,
        )
        // The weighted spacer fills the free height, pinning the title and detail to the bottom of
        // the cell under the top icon.
        Spacer(Modifier.weight(1f))
        Text(title, color = AppColors.宣纸, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Text(detail, color = AppColors.卡片说明, fontSize = 9.sp)
    }
}
