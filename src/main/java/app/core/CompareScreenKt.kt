/*
 * Builds a Compose screen that sets two words side by side, with each word's meaning and example
 * sentence. CompareScreen keeps the chosen word in saved state and resolves it to a ContrastPair
 * from the repository. It puts the group content, the pair comparison and a divider in one
 * scrolling list. PairComparison draws a key explanation box above two equal WordColumn cards, and
 * each card's link runs a callback built from the repository, the pair and onOpenArtifact.
 */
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws one word card with the word, a divider, the meaning and the example under red labels, and
 * a right-aligned link that calls onClick.
 */
@Composable
fun WordColumn(word: String, meaning: String, example: String, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.background(AppColors.colorSurfaceLight, RoundedCornerShape(4.dp)).border(1.dp, AppColors.colorOutline, RoundedCornerShape(4.dp)).padding(14.dp)) {
        Text(word, color = AppColors.colorInk, style = MaterialTheme.typography.headlineSmall)
        Box(Modifier.padding(vertical = 10.dp).fillMaxWidth().height(2.dp).background(AppColors.colorBorder))
        Text("词义", color = AppColors.colorRed, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Text(meaning, modifier = Modifier.padding(top = 4.dp), color = AppColors.colorInkSoft, fontSize = 13.sp)
        Text("适用例句", modifier = Modifier.padding(top = 13.dp), color = AppColors.colorRed, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Text(example, modifier = Modifier.padding(top = 4.dp), color = AppColors.colorInk, fontSize = 13.sp)
        // Padding comes after clickable, so the padded space around the link text also takes taps.
        Text(
            "查看馆藏详录  ›", modifier = Modifier.align(Alignment.End).clickable(onClick = onClick).padding(top = 13.dp, bottom = 2.dp),
            color = AppColors.colorRed, fontSize = 12.sp, fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Recomposes whenever selectedWord changes, so the pair shown always follows the saved word.
 */
@Composable
fun CompareScreen(repository: ArchiveRepository, comparedIds: Set<String>, onCompared: (String) -> Unit, onOpenArtifact: (String) -> Unit, onBack: () -> Unit) {
    // rememberSaveable keeps the chosen word across configuration changes. It starts at the first
    // pair's word, so repository.pairs must not be empty or first() throws.
    val selectedWord = rememberSaveable { mutableStateOf(repository.pairs.first().word) }
    // The predicate form of first throws if no pair's word equals the saved value, for example if
    // the saved word is missing from the repository after a restore.
    val pair = repository.pairs.first { it.word == selectedWord.value }
    Column(Modifier.fillMaxSize().background(AppColors.colorPaper)) {
        MuseumComponents.pageTitleBar("词义辨析室", "并排阅读，不靠猜选项", onBack)
        LazyColumn(Modifier.fillMaxSize()) {
            // CompareGroupsContent gets the state holder itself rather than its value, so it can
            // write a new word and trigger a recompose.
            item { CompareGroupsContent(repository, selectedWord, comparedIds, onCompared) }
            item { PairComparison(pair, repository, onOpenArtifact) }
            item { DividerItem() }
        }
    }
}

@Composable
fun PairComparison(pair: ContrastPair, repository: ArchiveRepository, onOpenArtifact: (String) -> Unit) {
    Column(Modifier.padding(horizontal = 18.dp)) {
        MuseumComponents.sectionHeading("DISTINCTION", "一眼看清语义边界")
        Box(Modifier.fillMaxWidth().background(AppColors.colorRed, RoundedCornerShape(4.dp)).padding(15.dp)) {
            Column {
                Text("辨析关键", color = AppColors.colorBorder, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                Text(pair.explanation, modifier = Modifier.padding(top = 7.dp), color = AppColors.colorSurfaceLight, style = MaterialTheme.typography.titleMedium)
            }
        }
        // Both cards take weight(1f), so they split the width left after the 9dp gap: in a 324dp
        // row each card is 157.5dp.
        Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(9.dp)) {
            // The left card's link uses LookupCallback and the right card's uses DetailCallback.
            // Both are built from the same repository, pair and onOpenArtifact.
            WordColumn(pair.leftWord, pair.leftMeaning, pair.leftExample, Modifier.weight(1f), LookupCallback(repository, pair, onOpenArtifact))
            WordColumn(pair.rightWord, pair.rightMeaning, pair.rightExample, Modifier.weight(1f), DetailCallback(repository, pair, onOpenArtifact))
        }
        Box(Modifier.fillMaxWidth().padding(top = 14.dp).height(1.dp).background(AppColors.colorOutline))
        Text("使用方法：先看两词的判断对象，再核对例句中的语境。完整解释可作为写作时的用词参考。",
            modifier = Modifier.padding(top = 12.dp), color = AppColors.colorInkSoft, style = MaterialTheme.typography.bodyMedium)
    }
}
