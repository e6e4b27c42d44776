/*
 * Compose screens for playing one quiz: QuizPlayScreen builds a seeded challenge list for the
 * current round and hands it to QuizSessionView, which shows one question at a time. Each question
 * gets an input board chosen by its ExerciseType: choice rows, tile assembly or event reordering.
 * Submitting scores the input, reveals AnswerKnowledgePanel and reports the result through
 * onAnswer. A next button then advances the index, or on the last question reports the totals
 * through onComplete and shows QuizFinishScreen. Retrying there bumps the round, which discards
 * all session state and draws a new challenge set.
 */
@file:JvmName("QuizPlayScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

@Composable
fun QuizPlayScreen(repository: QuizRepository, spec: QuizSpec, onAnswer: (String, Boolean) -> Unit, onComplete: (Int, Int) -> Unit, onOpenArtifact: (String) -> Unit, onBack: () -> Unit) {
    // The retry counter is saved, so recreation keeps the same round number and therefore the same
    // seed for generateChallenges.
    var round by rememberSaveable { mutableStateOf(0) }
    // every retry draws a differently seeded set of challenges
    val challenges = remember(spec, round) { generateChallenges(repository, spec.copy(seed = round * 97 + spec.seed)) }
    // Everything remembered inside this key is thrown away when round changes, including the
    // session's saved index, correctCount and finished. Without it, a retry would draw new
    // challenges but reopen the finish screen with the old score.
    key(round) {
        QuizSessionView(spec.title, challenges, onAnswer, onComplete, onOpenArtifact, { round += 1 }, onBack)
    }
}

@Composable
fun QuizSessionView(title: String, challenges: List<Question>, onAnswer: (String, Boolean) -> Unit, onComplete: (Int, Int) -> Unit, onOpenArtifact: (String) -> Unit, onRetry: () -> Unit, onBack: () -> Unit) {
    // Session progress lives here. index only moves forward, correctCount grows by at most one per
    // question, and finished switches the whole view to the result screen.
    var index by rememberSaveable { mutableStateOf(0) }
    var correctCount by rememberSaveable { mutableStateOf(0) }
    var finished by rememberSaveable { mutableStateOf(false) }
    // This is checked before finished and before challenges[index] is read, since indexing an
    // empty list would throw.
    if (challenges.isEmpty()) {
        EmptyQuizState(title, onBack)
        return
    }
    if (finished) {
        QuizFinishScreen(title, correctCount, challenges.size, onRetry, onBack)
        return
    }
    // index stays in range because it is only incremented when the current question is not the
    // last one.
    val question = challenges[index]
    // Per-question state is keyed by question.id, so it resets when index advances. Two questions
    // sharing an id would keep the earlier selection. Unlike index and correctCount, selected,
    // placed and order are not saved across recreation; confirmed and answeredCorrectly are.
    val selected = remember(question.id) { mutableStateOf<String?>(null) }
    val placed = remember(question.id) { mutableStateOf(emptyList<Int>()) }
    val order = remember(question.id) { mutableStateOf(question.options) }
    val confirmed = rememberSaveable(question.id) { mutableStateOf(false) }
    val answeredCorrectly = rememberSaveable(question.id) { mutableStateOf(false) }
    // Decides whether the submit button is enabled.
    val canSubmit = when (question.type) {
        // placed holds distinct option indices, because tapping an already placed piece removes
        // it. So equal sizes mean every piece has been used exactly once.
        ExerciseType.ASSEMBLE -> placed.value.size == question.options.size
        // The initial order already counts as an answer, so a story question can be submitted
        // without any move as long as it has events.
        ExerciseType.STORY -> order.value.isNotEmpty()
        else -> selected.value != null
    }
    Column(Modifier.fillMaxSize().background(AppColors.colorPaper)) {
        museumTopBar(title, question.type.label, onBack)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
            item {
                Column {
                    Text("${index + 1} / ${challenges.size}", Modifier.padding(top = 16.dp), color = AppColors.colorInkSoft, fontSize = 12.sp)
                    ChallengeHeader(question)
                    Text(question.prompt, Modifier.padding(vertical = 16.dp), color = AppColors.colorInk, style = MaterialTheme.typography.titleLarge)
                }
            }
            when (question.type) {
                ExerciseType.ASSEMBLE -> item {
                    // placed records option indices in tap order. Removing a piece shifts later
                    // pieces one slot left, e.g. [2,0,1] minus 0 gives [2,1].
                    AssembleBoard(question, placed.value, confirmed.value) { piece ->
                        placed.value = if (piece in placed.value) placed.value - piece else placed.value + piece
                    }
                }
                ExerciseType.STORY -> item {
                    // removeAt happens before add, so the target index refers to the shortened
                    // list. For example, [A,B,C] with move(2,1) becomes [A,B], then [A,C,B].
                    StoryOrderBoard(order.value, confirmed.value) { from, to ->
                        order.value = order.value.toMutableList().apply { add(to, removeAt(from)) }
                    }
                }
                else -> for (option in question.options) {
                    // Each option is its own lazy item. The correct flag is passed from the start,
                    // but ChoiceOption only uses it once confirmed is true.
                    item {
                        ChoiceOption(option, selected.value == option, confirmed.value, option == question.answer) { selected.value = option }
                    }
                }
            }
            item {
                Column {
                    if (confirmed.value) {
                        AnswerKnowledgePanel(question, answeredCorrectly.value, onOpenArtifact)
                        // Uses >= rather than == as the last-question test.
                        val last = index >= challenges.lastIndex
                        solidMuseumButton(if (last) "收卷" else "下一题", {
                            if (last) {
                                // correctCount already includes this question, because it was
                                // incremented at submit time. finished is set before onComplete,
                                // so this view switches to the finish screen on its next
                                // composition.
                                finished = true
                                onComplete(correctCount, challenges.size)
                            } else {
                                index += 1
                            }
                        }, Modifier.fillMaxWidth().padding(vertical = 18.dp))
                    } else {
                        // This button is shown only while unconfirmed, and the confirm branch
                        // replaces it. That is why each question can add to correctCount and call
                        // onAnswer only once.
                        solidMuseumButton("落印作答", {
                            val isCorrect = when (question.type) {
                                // Placed indices are mapped to option text and concatenated. For
                                // example, options ["B","A"] with placed [1,0] gives "AB", which
                                // is compared to the answer string.
                                ExerciseType.ASSEMBLE -> placed.value.joinToString("") { question.options[it] } == question.answer
                                // This is a whole-list equality check, so the answer counts only
                                // if every event is in exactly the expected position.
                                ExerciseType.STORY -> order.value == question.order
                                else -> selected.value == question.answer
                            }
                            // Both per-question flags are written before onAnswer runs. The
                            // knowledge panel and the locked boards depend on confirmed and
                            // answeredCorrectly.
                            answeredCorrectly.value = isCorrect
                            if (isCorrect) correctCount += 1
                            confirmed.value = true
                            onAnswer(question.id, isCorrect)
                        }, Modifier.fillMaxWidth().padding(vertical = 18.dp), enabled = canSubmit)
                    }
                }
            }
        }
    }
}

@Composable
fun ChallengeHeader(question: Question) {
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(42.dp).clip(RoundedCornerShape(3.dp)).background(AppColors.colorInk), contentAlignment = Alignment.Center) {
            // This when is used as an expression without else, so every ExerciseType needs an icon
            // branch here. The subtitle when below has the same requirement.
            Icon(painterResource(when (question.type) { ExerciseType.CLUE -> R.drawable.cycqg_ic_analyze; ExerciseType.CONTEXT -> R.drawable.cycqg_ic_compare; ExerciseType.SOURCE -> R.drawable.cycqg_ic_archive; ExerciseType.ASSEMBLE -> R.drawable.cycqg_ic_sample; ExerciseType.STORY -> R.drawable.cycqg_ic_timeline }), null, Modifier.size(23.dp), tint = AppColors.colorBorder)
        }
        Column(Modifier.padding(start = 11.dp)) {
            Text(question.type.label, color = AppColors.colorRed, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            Text(when (question.type) { ExerciseType.CLUE -> "由释义锁定准确词语"; ExerciseType.CONTEXT -> "在相似表达间辨认语境"; ExerciseType.SOURCE -> "让成语与文献线索相遇"; ExerciseType.ASSEMBLE -> "按顺序点选散落字片"; ExerciseType.STORY -> "用上下箭头调整因果次序" }, color = AppColors.colorInkSoft, fontSize = 11.sp)
        }
    }
}

@Composable
fun ChoiceOption(text: String, selected: Boolean, confirmed: Boolean, correct: Boolean, onClick: () -> Unit) {
    // After confirmation, the correct option is restyled in grey whether or not it was picked. A
    // wrong pick keeps its red selected style.
    val done = confirmed && correct
    val color = if (done) AppColors.colorGrey else if (selected) AppColors.colorRed else AppColors.colorOutline
    val background = if (done) AppColors.colorGrey.copy(alpha = .12f) else if (selected) AppColors.colorAccentSoft else AppColors.colorSurfaceLight
    // Clicks are disabled once the answer is confirmed, which freezes the selection shown in the
    // panel.
    Row(Modifier.fillMaxWidth().padding(bottom = 8.dp).clip(RoundedCornerShape(3.dp)).background(background).border(if (selected || done) 2.dp else 1.dp, color, RoundedCornerShape(3.dp)).clickable(enabled = !confirmed, onClick = onClick).padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
        // The stamped square appears only on the selected option.
        Box(Modifier.size(24.dp).border(1.dp, color, RoundedCornerShape(2.dp)).background(if (selected) AppColors.colorRed else Color.Transparent), contentAlignment = Alignment.Center) { if (selected) Text("印", color = AppColors.colorSurfaceLight, fontSize = 10.sp, fontWeight = FontWeight.Bold) }
        Text(text, Modifier.padding(start = 12.dp), color = AppColors.colorInk, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun StoryOrderBoard(list: List<String>, locked: Boolean, onMove: (Int, Int) -> Unit) {
    // Each row shows the event's 1-based position in the current order plus up and down arrows
    // that request an adjacent swap.
    Column { list.forEachIndexed { index, event ->
        Row(Modifier.fillMaxWidth().padding(bottom = 8.dp).clip(RoundedCornerShape(3.dp)).background(AppColors.colorSurfaceLight).border(1.dp, AppColors.colorOutline, RoundedCornerShape(3.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(28.dp).clip(RoundedCornerShape(2.dp)).background(AppColors.colorRed), contentAlignment = Alignment.Center) { Text("${index+1}", color = AppColors.colorSurfaceLight, fontSize = 12.sp, fontWeight = FontWeight.Bold) }
            Text(event, Modifier.weight(1f).padding(horizontal = 10.dp), color = AppColors.colorInk, fontSize = 13.sp)
            Column {
                // The end arrows are greyed by position even when not locked. Taps are blocked
                // when locked or at the list ends, so onMove never receives an out-of-range
                // target.
                Text("▲", Modifier.clickable(enabled = !locked && index > 0) { onMove(index, index - 1) }.padding(4.dp), color = if (index > 0) AppColors.colorInk else AppColors.colorOutline)
                Text("▼", Modifier.clickable(enabled = !locked && index < list.lastIndex) { onMove(index, index + 1) }.padding(4.dp), color = if (index < list.lastIndex) AppColors.colorInk else AppColors.colorOutline)
            }
        }
    } }
}

@Composable
fun AssembleBoard(question: Question, placed: List<Int>, locked: Boolean, onPlace: (Int) -> Unit) {
    Column {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one slot per option. Slot i shows the i-th placed piece, or a dot while it
            // is empty.
            question.options.indices.forEach { slot ->
                val value = placed.getOrNull(slot)
                // Tapping a filled slot sends that piece's option index back through onPlace,
                // which the caller treats as a toggle and so removes it.
                Box(Modifier.weight(1f).height(58.dp).clip(RoundedCornerShape(3.dp)).background(AppColors.colorSurfaceLight).border(1.dp, if (value == null) AppColors.colorOutline else AppColors.colorRed, RoundedCornerShape(3.dp)).clickable(enabled = !locked && value != null) { onPlace(value!!) }, contentAlignment = Alignment.Center) { Text(value?.let { question.options[it] } ?: "·", color = AppColors.colorInk, fontSize = 25.sp, fontWeight = FontWeight.Black) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(top = 14.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each piece can be placed once and is dimmed and disabled while it sits in a slot.
            question.options.forEachIndexed { index, option ->
                val used = placed.contains(index)
                Box(Modifier.weight(1f).height(52.dp).clip(RoundedCornerShape(3.dp)).background(if (used) AppColors.colorOutline else AppColors.colorInk).clickable(enabled = !locked && !used) { onPlace(index) }, contentAlignment = Alignment.Center) { Text(option, color = AppColors.colorSurfaceLight, fontSize = 22.sp, fontWeight = FontWeight.Black) }
            }
        }
    }
}

@Composable
fun AnswerKnowledgePanel(question: Question, isCorrect: Boolean, onOpenArtifact: (String) -> Unit) {
    // Grey marks a correct answer and red a wrong one. The tint alpha also differs slightly
    // between the two.
    val color = if (isCorrect) AppColors.colorGrey else AppColors.colorRed
    Column(Modifier.fillMaxWidth().padding(top = 14.dp).clip(RoundedCornerShape(4.dp)).background(color.copy(alpha = if (isCorrect) .12f else .09f)).border(1.dp, color, RoundedCornerShape(4.dp)).padding(15.dp)) {
        Text(if (isCorrect) "推演正确" else "此处需要再辨", color = color, style = MaterialTheme.typography.titleLarge)
        // Story questions show the expected event order joined by arrows, and all other types show
        // the answer string.
        Text(if (question.type == ExerciseType.STORY) "正确顺序：${question.order.joinToString(" → ")}" else "正确答案：${question.answer}", Modifier.padding(top = 9.dp), color = AppColors.colorInk, fontWeight = FontWeight.Bold)
        Text(question.explanation, Modifier.padding(top = 7.dp), color = AppColors.colorInkSoft, style = MaterialTheme.typography.bodyMedium)
        Text("出处线索：${question.source}", Modifier.padding(top = 9.dp), color = AppColors.colorRed, fontSize = 11.sp)
        // The detail link appears only when the question carries an artifactId.
        question.artifactId?.let { id -> Text("查看完整馆藏详录  ›", Modifier.align(Alignment.End).clickable { onOpenArtifact(id) }.padding(top = 10.dp), color = AppColors.colorRed, fontWeight = FontWeight.Bold) }
    }
}

@Composable
fun QuizFinishScreen(title: String, correct: Int, total: Int, onRetry: () -> Unit, onBack: () -> Unit) {
    // Zero totals or zero correct give no stars, and a perfect score gives three. Otherwise the
    // score gets 1 star below two-thirds and 2 at or above it. For total 10: correct 6 gives 18 <
    // 20, so 1 star, and correct 7 gives 21, so 2 stars.
    val stars = if (total <= 0 || correct <= 0) 0 else when { correct == total -> 3; correct * 3 < total * 2 -> 1; else -> 2 }
    Column(Modifier.fillMaxSize().background(AppColors.colorPaper).padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(110.dp).clip(RoundedCornerShape(6.dp)).background(AppColors.colorRed), contentAlignment = Alignment.Center) { Text("★".repeat(stars) + "☆".repeat(3-stars), color = AppColors.colorBorder, fontSize = 24.sp) }
        Text("$title · 已收卷", Modifier.padding(top = 22.dp), color = AppColors.colorInk, style = MaterialTheme.typography.headlineMedium)
        // The message uses the same two-thirds boundary as the star count, checking for a perfect
        // score first.
        Text("本卷表现：" + when { correct == total -> "丝毫不乱，已得三枚馆印"; correct * 3 >= total * 2 -> "大意已通，再看一遍出处更稳"; else -> "线索已经找到，可从错因卷宗重新推演" }, Modifier.padding(top = 8.dp, bottom = 22.dp), color = AppColors.colorInkSoft)
        // onRetry is the round increment from QuizPlayScreen, which resets this session through
        // key(round).
        solidMuseumButton("换一卷再试", onRetry, Modifier.fillMaxWidth())
        outlineMuseumButton("返回游学地图", onBack, Modifier.fillMaxWidth().padding(top = 10.dp))
    }
}

@Composable
fun EmptyQuizState(title: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppColors.colorPaper).padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Shown when the generated challenge list is empty. Its only way out is onBack.
        Text(title, color = AppColors.colorInk, style = MaterialTheme.typography.headlineMedium); Text("当前筛选条件下没有可用内容，请返回调整。", Modifier.padding(top=8.dp,bottom=20.dp), color = AppColors.colorInkSoft); outlineMuseumButton("返回", onBack)
    }
}

/**
 * Returns the state's current value. When called during composition, that read ties the caller to
 * later changes of the state.
 */
fun isFlagSet(state: MutableState<Boolean>) = state.value
