/*
 * Shows the missed challenges recorded in a ledger snapshot, either as a summary page or as a quiz
 * session over those challenges. The snapshot's wrong ids are turned into cards through the
 * repository. Pressing the start button copies the card ids into review state and sets a flag, and
 * the whole screen then becomes the quiz view. Answers are passed out through onAnswer, and this
 * screen never changes the snapshot itself.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

@Composable
fun ReviewScreen(
    repository: AppState,
    snapshot: LedgerSnapshot,
    onAnswer: (String, Boolean) -> Unit,
    onOpenArtifact: (String) -> Unit,
    onBack: () -> Unit
) {
    // Recomputed only when the wrong-id list changes. Ids that findCardById cannot resolve are
    // dropped, and each recompute reshuffles the order. For example, three ids with one unknown
    // give two cards in random order.
    val cards = remember(snapshot.wrongChallengeIds) {
        snapshot.wrongChallengeIds.mapNotNull { repository.findCardById(it) }.shuffled()
    }
    // rememberSaveable keeps this flag across recreation. The ids below use plain remember, so
    // after recreation they start empty and the check further down shows the summary instead.
    var showReview by rememberSaveable { mutableStateOf(false) }
    // Holds the ids captured when review starts. If the snapshot changes during answering, the
    // list this session runs through stays the same.
    var reviewIds by remember { mutableStateOf<List<String>>(emptyList()) }
    val reviewCards = remember(reviewIds) { reviewIds.mapNotNull { repository.findCardById(it) } }

    // Both parts are needed. An empty reviewCards would give the session nothing to show, so that
    // case falls back to the summary.
    if (showReview && reviewCards.isNotEmpty()) {
        // The arguments are positional: a title, the cards, onAnswer, a two-argument callback that
        // does nothing, onOpenArtifact, and two callbacks that both clear showReview and return to
        // the summary.
        QuizSessionView(
            "错因复盘", reviewCards, onAnswer, { _, _ -> }, onOpenArtifact,
            { showReview = false }, { showReview = false }
        )
        // Stops here so the summary page is not also built under the session.
        return
    }

    Column(Modifier.fillMaxSize().background(MuseumTheme.colorPaper)) {
        MuseumComponents.pageTitleBar(
            "错因卷宗", "答对后自动从卷宗移除", onBack
        )
        Column(
            Modifier.fillMaxSize().padding(22.dp), Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            // An empty list picks the grey stamp, the check icon and the "cleared" texts. Any card
            // picks red and the review icon.
            val stampColor = if (cards.isEmpty()) MuseumTheme.colorGrey else MuseumTheme.colorRed
            Box(
                Modifier
                    .size(118.dp)
                    .background(stampColor, RoundedCornerShape(5.dp))
                    .border(2.dp, MuseumTheme.colorBorder, RoundedCornerShape(5.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(if (cards.isEmpty()) R.drawable.cycqg_ic_check else R.drawable.cycqg_ic_review),
                    null,
                    modifier = Modifier.size(58.dp),
                    tint = MuseumTheme.colorSurfaceLight
                )
            }
            Text(
                if (cards.isEmpty()) "卷宗已清" else "重新辨清，再行归档",
                Modifier.padding(top = 22.dp),
                color = MuseumTheme.colorInk, style = MaterialTheme.typography.headlineMedium
            )
            Text(
                if (cards.isEmpty()) "当前没有待复盘的错项。继续游学，新的错项会自动收进这里。"
                else "这里按题型保留曾经答错的线索。复盘时仍会展示答案、知识点与出处，答对即可消除。",
                Modifier.padding(top = 10.dp, bottom = 20.dp),
                color = MuseumTheme.colorInkSoft, fontSize = 21.sp
            )
            // The per-type counts and the start button appear only when at least one card
            // resolved.
            if (cards.isNotEmpty()) {
                Row(
                    Modifier.fillMaxWidth().padding(bottom = 18.dp),
                    horizontalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    // eachCount keeps the order in which types first appear, which follows the
                    // shuffled cards. If cards span types A, B, C and D, only the first three met
                    // are shown, and which three can change on a reshuffle.
                    cards.groupingBy { it.exerciseType }
                        .eachCount()
                        .entries
                        .take(3)
                        .forEach { (type, count) ->
                            Column(
                                Modifier
                                    .weight(1f)
                                    .background(
                                        MuseumTheme.colorSurfaceLight,
                                        RoundedCornerShape(3.dp)
                                    )
                                    .border(
                                        1.dp,
                                        MuseumTheme.colorOutline,
                                        RoundedCornerShape(3.dp)
                                    )
                                    .padding(11.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    count.toString(),
                                    color = MuseumTheme.colorRed,
                                    fontSize = 19.sp,
                                    fontWeight = FontWeight.Black
                                )
                                Text(
                                    type.label, color = MuseumTheme.colorInkSoft,
                                    fontSize = 10.sp
                                )
                            }
                        }
                }
                // The ids are set before the flag, so reviewCards is already filled when
                // recomposition reaches the session check.
                MuseumComponents.solidMuseumButton(
                    "开始逐项复盘",
                    { reviewIds = cards.map { it.id }; showReview = true },
                    Modifier.fillMaxWidth()
                )
            }
            // Adds fixed space below the last element of the centred column.
            Spacer(Modifier.height(12.dp))
        }
    }
}
