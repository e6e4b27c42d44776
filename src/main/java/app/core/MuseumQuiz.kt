/*
 * Provides the quiz entry points and their glue. ModeQuiz runs eight-card rounds of a single card
 * kind for each mode route. QuizStartAction and stageStars turn a finished stage into stars, write
 * them to the ledger's preferences, then reload the progress snapshot. CallbackState adapts a
 * caller's value and setter into a MutableState, so the custom pack's content class can write
 * through callbacks. DuelScreen runs a local two-player match whose card list, turn index and
 * scores are all remembered per round, so starting a new round resets them together.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cn.lorrerel.cycqg.data.LearningLedger
import org.json.JSONObject

/**
 * The stage quiz's completion: stars as the finish screen shows them (3 all correct, 2 at least
 * two thirds, 1 below, none without a correct answer), kept when better than the stage's best.
 */
class QuizStartAction(
    private val ledger: LearningLedger,
    private val stageId: String,
    private val progress: MutableState<LedgerSnapshot>,
) : (Int, Int) -> Unit {
    /**
     * Records the stars for one finished stage quiz.
     */
    override fun invoke(correct: Int, total: Int) {
        val stars = stageStars(correct, total)
        // Stored stars are read fresh from the ledger, not from the progress snapshot.
        val stored = ledger.loadProgress().stageStars
        // Stars only go up: with 2 stored and 1 earned, nothing is written.
        if (stars > (stored[stageId] ?: 0)) {
            // Writes the whole stage map back as one JSON string, with this stage's entry
            // replaced. SharedPreferences.apply updates the in-memory values at once, so the
            // reload below already sees the new stars.
            ledger.prefs.edit().putString("stage_stars", JSONObject(stored + (stageId to stars)).toString()).apply()
        }
        // Replacing the snapshot makes every screen that reads progress redraw with the new stars.
        progress.value = ledger.loadProgress()
    }
}

/**
 * For example, out of 10: 10 correct gives 3; 7 gives 2, since 21 is not below 20; 6 gives 1,
 * since 18 < 20; and 0 gives 0. A total of zero or less also gives 0.
 */
fun stageStars(correct: Int, total: Int) =
    if (total <= 0 || correct <= 0) 0 else when { correct == total -> 3; correct * 3 < total * 2 -> 1; else -> 2 }

/** A finished session that earns nothing beyond its recorded answers. */
object SelectionHandler : (Int, Int) -> Unit {
    override fun invoke(correct: Int, total: Int) = Unit
}

/** A QuizSessionSpec under the parameter names the custom pack gives. */
fun QuizSessionSpec(title: String, enabledTypes: Collection<ExerciseType>, era: String, artCategory: String, difficultyFloor: Int, size: Int, seed: Int) =
    QuizSessionSpec(title, enabledTypes.toSet(), era, artCategory, difficultyFloor, size, seed)

/** One kind of card only, eight a round, from the whole collection. */
@Composable
private fun ModeQuiz(type: ExerciseType, appState: AppState, ledger: LearningLedger, progress: MutableState<LedgerSnapshot>, navController: NavHostController) {
    // Mixing the clock with the kind's hash gives each mode its own shuffle. remember(type) keeps
    // that seed across recompositions and only draws a new one when the kind changes.
    val seed = remember(type) { (System.currentTimeMillis() xor type.hashCode().toLong()).toInt() }
    // Every era, every category, no difficulty floor, and 8 cards.
    QuizPlayScreen(
        appState,
        QuizSessionSpec(type.label, setOf(type), "全部", "全部", 0, 8, seed),
        UpdateProjectStatus(ledger, progress),
        SelectionHandler,
        { openArtifact(ledger, navController, progress, it) },
        MuseumPopBackAction(navController),
    )
}

/** mode/{kind} with kind an ExerciseType name, as the practice hub's focus cards send it. */
@Composable
fun PathModeContent(appState: AppState, ledger: LearningLedger, progress: MutableState<LedgerSnapshot>, navController: NavHostController) {
    // The route argument is read from the back stack entry, which serves here as the
    // ViewModelStoreOwner. If the owner is not a NavBackStackEntry, kind is null.
    val kind = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("kind")
    // A missing or unknown kind name falls back to CLUE.
    ModeQuiz(ExerciseType.entries.firstOrNull { it.name == kind } ?: ExerciseType.CLUE, appState, ledger, progress, navController)
}

/**
 * Opens the STORY kind, despite its name.
 */
@Composable
fun MuseumTopBarContent(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) =
    ModeQuiz(ExerciseType.STORY, appState, ledger, progress, navController)

@Composable
fun ShuffleModeContent(appState: AppState, ledger: LearningLedger, progress: MutableState<LedgerSnapshot>, navController: NavHostController) =
    ModeQuiz(ExerciseType.ASSEMBLE, appState, ledger, progress, navController)

@Composable
fun ConfusableModeContent(appState: AppState, ledger: LearningLedger, progress: MutableState<LedgerSnapshot>, navController: NavHostController) =
    ModeQuiz(ExerciseType.CONTEXT, appState, ledger, progress, navController)

data class PaceOption(val title: String, val subtitle: String, val size: Int) {
    val desc get() = subtitle
}

/** The custom pack's pieces under the names its content class calls them by. */
object CustomPackScreen {
    /**
     * The qualified name points at the top-level presets, not at this property.
     */
    @JvmField val presets = app.core.presets
    val levels = listOf("不限", "入门", "进阶", "考据")

    fun readIntState(state: MutableState<Int>) = state.value

    /**
     * The qualified name calls the top-level ChoiceStrip, not this member.
     */
    @Composable
    fun ChoiceStrip(options: List<String>, selected: String, onSelect: (String) -> Unit) = app.core.ChoiceStrip(options, selected, onSelect)

    @JvmStatic
    @Composable
    fun CustomPackContent(repository: AppState, onAnswer: (String, Boolean) -> Unit, onOpenArtifact: (String) -> Unit, onBack: () -> Unit) =
        CustomPackScreen(repository, onAnswer, onOpenArtifact, onBack)
}

/** A state whose writes go to a callback, so the setup content can drive the screen's own state. */
internal class CallbackState<T>(private var current: T, private val onChange: (T) -> Unit) : MutableState<T> {
    /**
     * current is a plain field, not Compose state. Reading it subscribes to nothing, so the
     * content only sees a caller's new value once the caller recomposes and builds a new
     * CallbackState.
     */
    override var value: T
        get() = current
        set(value) {
            // The value is stored before the callback runs, so a read inside onChange already
            // returns the new value.
            current = value
            onChange(value)
        }

    override fun component1() = current
    /**
     * The destructured setter goes through the property setter, so it notifies as well.
     */
    override fun component2(): (T) -> Unit = { value = it }
}

/**
 * The setup of a custom pack: period, theme, depth, types and pace. Binding the pack bumps the
 * order (a fresh shuffle) and opens it.
 */
@Composable
fun LazyItemScope.CustomPackContent(
    repository: AppState,
    era: String,
    onEraChange: (String) -> Unit,
    artCategory: String,
    onCategoryChange: (String) -> Unit,
    enabledTypes: Set<ExerciseType>,
    onTypesChange: (Set<ExerciseType>) -> Unit,
    difficultyFloor: Int,
    onDifficultyChange: (Int) -> Unit,
    presetIndex: Int,
    onPresetChange: (Int) -> Unit,
    onShuffle: () -> Unit,
    onStart: () -> Unit,
) = with(
    CustomPackContent(
        repository,
        CallbackState(era, onEraChange),
        CallbackState(artCategory, onCategoryChange),
        CallbackState(difficultyFloor, onDifficultyChange),
        CallbackState(0) { onShuffle() },
        CallbackState(false) { if (it) onStart() },
        CallbackState(enabledTypes, onTypesChange),
        CallbackState(presetIndex, onPresetChange),
    )
) { Content() }

/** A two-player match: the players answer in turn, a right answer scores for the one to play. */
object DuelScreen {
    /**
     * Player i plays the cards with index % 2 == i.
     */
    private val players = listOf("甲方", "乙方")

    @JvmStatic
    @Composable
    fun LocalDuelScreen(repository: AppState, onAnswer: (String, Boolean) -> Unit, onOpenArtifact: (String) -> Unit, onBack: () -> Unit) {
        // rememberSaveable keeps the round number across configuration changes, and every other
        // value below is keyed on it.
        var round by rememberSaveable { mutableStateOf(0) }
        val seed = remember(round) { (System.currentTimeMillis() xor round.toLong()).toInt() }
        // Ten cards per round, drawn from the clue, context and source kinds.
        val cards = remember(round) {
            generateChallenges(repository, QuizSessionSpec("同帙对战", setOf(ExerciseType.CLUE, ExerciseType.CONTEXT, ExerciseType.SOURCE), "全部", "全部", 0, 10, seed))
        }
        // Because these are keyed on round, "再战一局" resets the card index and both scores to zero.
        var index by remember(round) { mutableStateOf(0) }
        var scores by remember(round) { mutableStateOf(listOf(0, 0)) }
        // Keyed on the index as well, so each new card starts with nothing selected and nothing
        // confirmed.
        var selected by remember(round, index) { mutableStateOf<String?>(null) }
        var confirmed by remember(round, index) { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().background(colorPaper)) {
            pageTitleBar("同帙对战", "双人轮流作答，答对得分", onBack)
            // Once the index moves past the last card, the result screen replaces the round.
            if (index >= cards.size) DuelResult(scores, { round += 1 }, onBack) else DuelRound(cards[index], index, cards.lastIndex, scores, selected, confirmed, { selected = it }, {
                val right = selected == cards[index].answer
                // The point goes to the player on turn. For example, a right answer on card 3
                // gives 3 % 2 = 1, so 乙方 scores.
                if (right) scores = scores.mapIndexed { player, score -> if (player == index % 2) score + 1 else score }
                confirmed = true
                // Every confirmed answer is reported with the card id, whether it was right or
                // not.
                onAnswer(cards[index].id, right)
            }, { index += 1 }, onOpenArtifact)
        }
    }

    @Composable
    private fun DuelRound(
        card: Card, index: Int, lastIndex: Int, scores: List<Int>, selected: String?, confirmed: Boolean,
        onSelect: (String) -> Unit, onConfirm: () -> Unit, onNext: () -> Unit, onOpenArtifact: (String) -> Unit,
    ) {
            val turn = index % 2
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
                item { DuelQuestionItem(players, turn, scores[0], scores[1], card) }
                // Each option is its own lazy item, and the correct one is marked once the answer
                // is confirmed.
                card.options.forEach { option ->
                    item { ChoiceOption(option, selected == option, confirmed, option == card.answer) { onSelect(option) } }
                }
                if (!confirmed) {
                    item { DuelConfirmItem(0, selected, onConfirm)(this, currentComposer, 0) }
                } else {
                    item {
                        AnswerKnowledgePanel(card, selected == card.answer, onOpenArtifact)
                        // After the last card the button leads to the final score; otherwise it
                        // names the other player, players[1 - turn].
                        solidMuseumButton(if (index == lastIndex) "终局计分" else "交给${players[1 - turn]}", onNext, Modifier.fillMaxWidth().padding(vertical = 16.dp))
                    }
                }
            }
    }

    /** The two players' scores, the one to play marked. */
    @JvmStatic
    @Composable
    fun DuelScoreBoard(players: List<String>, turn: Int, first: Int, second: Int) {
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // forEachIndexed gives 0 for the first score and 1 for the second, which is matched
            // against turn to find the active player.
            listOf(first, second).forEachIndexed { player, score ->
                val active = player == turn
                Column(
                    Modifier.weight(1f).background(if (active) colorInk else colorSurfaceLight, RoundedCornerShape(3.dp))
                        .border(1.dp, if (active) colorInk else colorOutline, RoundedCornerShape(3.dp)).padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(players[player] + if (active) " · 落子" else "", color = if (active) colorBorder else colorInkSoft, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Text("$score", color = if (active) colorSurfaceLight else colorInk, fontSize = 24.sp, fontWeight = FontWeight.Black)
                }
            }
        }
    }

    @Composable
    private fun DuelResult(scores: List<Int>, onAgain: () -> Unit, onBack: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // Equal scores, including 0 : 0, count as a draw.
            val verdict = when {
                scores[0] > scores[1] -> "${players[0]}胜"
                scores[1] > scores[0] -> "${players[1]}胜"
                else -> "平局"
            }
            Text(verdict, color = colorRed, style = MaterialTheme.typography.headlineMedium)
            Text("${players[0]} ${scores[0]} : ${scores[1]} ${players[1]}", Modifier.padding(top = 8.dp, bottom = 22.dp), color = colorInk, fontSize = 18.sp)
            solidMuseumButton("再战一局", onAgain, Modifier.fillMaxWidth())
            outlineMuseumButton("返回", onBack, Modifier.fillMaxWidth().padding(top = 10.dp))
        }
    }
}

/**
 * A top-level wrapper so callers can draw the scoreboard without naming DuelScreen.
 */
@Composable
fun DuelScoreBoard(players: List<String>, turn: Int, first: Int, second: Int) = DuelScreen.DuelScoreBoard(players, turn, first, second)
