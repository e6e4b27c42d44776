/*
 * Lets the user build a custom practice pack, then runs it as a quiz in the same screen. The
 * screen holds all choices as state and passes them down to CustomPackContent with setter
 * callbacks. Setting `started` switches to QuizSessionView, where generateChallenges builds the
 * cards from the repository and a QuizSessionSpec. `seed` goes up on shuffle and retry, so the
 * next draw uses a different spec. ChoiceStrip is a scrollable row of text chips that marks the
 * entry equal to `selected`.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Read by index through presetIndex, and only `size` goes into the spec. The default index 1 gives
 * a pack of 8.
 */
val presets = listOf(
    PaceOption(title = "轻练", subtitle = "适合片刻热身", size = 5),
    PaceOption(title = "标准", subtitle = "玩法均衡的一卷", size = 8),
    PaceOption(title = "沉浸", subtitle = "更完整的推演", size = 12),
)

@Composable
fun CustomPackScreen(
    repository: ArchiveRepository,
    onAnswer: (String, Boolean) -> Unit,
    onOpenArtifact: (String) -> Unit,
    onBack: () -> Unit,
) {
    // These choices use rememberSaveable, so they are restored after activity recreation.
    var started by rememberSaveable { mutableStateOf(false) }
    var era by rememberSaveable { mutableStateOf("全部") }
    var artCategory by rememberSaveable { mutableStateOf("全部") }
    var difficultyFloor by rememberSaveable { mutableStateOf(0) }
    var presetIndex by rememberSaveable { mutableStateOf(1) }
    var seed by rememberSaveable { mutableStateOf(31) }
    // Held with plain remember, unlike the fields above, so after recreation it resets to every
    // ExerciseType while the other choices are restored.
    var selectedTypes by remember { mutableStateOf(ExerciseType.entries.toSet()) }

    if (started) {
        // This remember sits inside the `started` branch, so its cached cards are dropped whenever
        // the form is shown. Any change to a key value builds them again.
        val cards = remember(era, artCategory, difficultyFloor, presetIndex, seed, selectedTypes) {
            generateChallenges(
                repository,
                QuizSessionSpec(
                    title = "自选练习包",
                    enabledTypes = selectedTypes,
                    era = era,
                    artCategory = artCategory,
                    difficultyFloor = difficultyFloor,
                    size = presets[presetIndex].size,
                    seed = seed,
                ),
            )
        }
        // With both filters at "全部", the title becomes "跨时代 · 综合". onComplete ignores both of its
        // arguments.
        QuizSessionView(
            title = "${if (era == "全部") "跨时代" else era} · ${if (artCategory == "全部") "综合" else artCategory}",
            challenges = cards,
            onAnswer = onAnswer,
            onOpenArtifact = onOpenArtifact,
            onComplete = { _, _ -> },
            // a new seed makes the retry draw a different set
            onRetry = { seed += 101; started = false },
            onBack = { started = false },
        )
        // Returning here means the form below is composed only while `started` is false.
        return
    }

    Column(Modifier.fillMaxSize().background(AppColors.colorPaper)) {
        MuseumComponents.pageTitleBar("自选组卷", "按兴趣组合一份专属练习", onBack)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
            item {
                // Each callback writes straight back into the screen state above. onShuffle adds
                // 97 to the seed, so the default 31 becomes 128, and this changes the spec that
                // the next start uses.
                CustomPackContent(
                    repository = repository,
                    era = era,
                    onEraChange = { era = it },
                    artCategory = artCategory,
                    onCategoryChange = { artCategory = it },
                    enabledTypes = selectedTypes,
                    onTypesChange = { selectedTypes = it },
                    difficultyFloor = difficultyFloor,
                    onDifficultyChange = { difficultyFloor = it },
                    presetIndex = presetIndex,
                    onPresetChange = { presetIndex = it },
                    onShuffle = { seed += 97 },
                    onStart = { started = true },
                )
            }
        }
    }
}

/**
 * A chip is active when its text equals `selected`. If `selected` is not in `options`, no chip is
 * highlighted, and duplicate entries are highlighted together.
 */
@Composable
fun ChoiceStrip(options: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        options.forEach { option ->
            val active = option == selected
            // Active chips swap colours, with a red fill and border and light text. Each tap
            // passes its own option string to onSelect.
            Text(
                option,
                Modifier
                    .background(if (active) AppColors.colorRed else AppColors.colorSurfaceLight, RoundedCornerShape(2.dp))
                    .border(
                        1.dp,
                        if (active) AppColors.colorRed else AppColors.colorOutline,
                        RoundedCornerShape(2.dp),
                    )
                    .clickable { onSelect(option) }
                    .padding(horizontal = 15.dp, vertical = 9.dp),
                color = if (active) AppColors.colorSurfaceLight else AppColors.colorInk,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Adds 2dp after the last chip at the end of the scrolling row.
        Spacer(Modifier.width(2.dp))
    }
}
