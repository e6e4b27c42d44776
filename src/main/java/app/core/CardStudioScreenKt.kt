/*
 * Builds a screen for making a shareable card from an archive artifact. A search field lists
 * matching artifacts, a row of buttons picks one of the palettes, and a text field takes an
 * optional custom quote. CardStudioScreen keeps the selected id, quote, palette index and query in
 * saveable state. It resolves these into an artifact, a match list and a palette, and passes them
 * to CardPreview, which redraws on every change. The action bar sends the current quote, palette
 * index and artifact to ShareCardTask.
 */
@file:JvmName("CardStudioScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * paletteIndex is a position in this list, so index 0 is the default look, and reordering entries
 * changes which palette a saved index selects.
 */
@JvmField val palettes = listOf(
    CardPalette("宣纸朱印", Color(0xFFEFE5CD), Color(0xFFFAF5E8), Color(0xFF2A231E), Color(0xFFA62F23)),
    CardPalette("墨夜鎏金", Color(0xFF1D2625), Color(0xFF2B3733), Color(0xFFF5ECD4), Color(0xFFC99D49)),
    CardPalette("青简茶烟", Color(0xFFDDE2D8), Color(0xFFF5F4E8), Color(0xFF263730), Color(0xFF783227))
)

@Composable
fun CardStudioScreen(
    repository: ArchiveRepository,
    initialArtifact: ArchiveArtifact,
    onShared: () -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Despite its name, this holds the artifact's id, since it is compared with match.id and
    // passed to repository.find.
    var selectedCode by rememberSaveable { mutableStateOf(initialArtifact.id) }
    var customQuote by rememberSaveable { mutableStateOf("") }
    var paletteIndex by rememberSaveable { mutableStateOf(0) }
    var query by rememberSaveable { mutableStateOf("") }
    // If the saved id no longer resolves, the screen falls back to initialArtifact, so the preview
    // always has something to draw.
    val artifact = repository.find(selectedCode) ?: initialArtifact
    // The list is recomputed only when query changes, and a blank query gives no picker rows. Code
    // and quote matches are case-sensitive while subtitle matches ignore case, and only the first
    // 8 hits in repository order are kept. For example, 12 hits show 8 rows.
    val matches = remember(query) {
        if (query.isBlank()) emptyList()
        else repository.artifacts.filter { item ->
            item.code.contains(query) || item.subtitle.contains(query, ignoreCase = true) || item.defaultQuote.contains(query)
        }.take(8)
    }
    Column(Modifier.fillMaxSize().background(colorPaper)) {
        PageTitle("签笺制作间", "写自己的句子，生成可分享图片", onBack)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
            item { CardPreview(artifact, customQuote, palettes[paletteIndex]) }
            item { SearchSectionCard(query) { query = it } }
            for (match in matches) {
                item {
                    ArchivePicker(match.code, match.subtitle, match.id == selectedCode) {
                        // Clearing the query empties matches, which collapses the picker rows once
                        // a choice is made.
                        selectedCode = match.id; query = ""
                    }
                }
            }
            item {
                Column {
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                        // The selected button takes that palette's ink border and cardBg, so each
                        // button previews its own colours; unselected buttons use the screen's
                        // neutral colours.
                        palettes.forEachIndexed { index, p ->
                            Box(Modifier.weight(1f).border(1.dp, if (paletteIndex == index) p.ink else colorLine, RoundedCornerShape(4.dp)).background(if (paletteIndex == index) p.cardBg else colorPaper).clickable { paletteIndex = index }.padding(9.dp), contentAlignment = Alignment.Center) { Text(p.name, color = if (paletteIndex == index) p.ink else colorInkMuted, fontSize = 11.sp) }
                        }
                    }
                    // The placeholder shows the artifact's default quote, which is the same text
                    // the preview falls back to when this field is blank.
                    OutlinedTextField(customQuote, { customQuote = it }, label = { Text("自定义句子") }, placeholder = { Text(artifact.defaultQuote, maxLines = 2) }, modifier = Modifier.fillMaxWidth(), minLines = 3)
                    Spacer(Modifier.height(10.dp))
                    ActionBar {
                        // Each time the action runs, it wraps the current quote and palette index
                        // in new state holders and passes the resolved artifact rather than
                        // selectedCode.
                        ShareCardTask(context, mutableStateOf(customQuote), mutableStateOf(paletteIndex), artifact, onShared).invoke()
                    }
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
    }
}

/**
 * Draws the card at a fixed width-to-height ratio of 0.78, so a 360dp-wide list gives a card about
 * 461dp tall. The palette's cardBg and border frame an inner paper panel that holds the text.
 */
@Composable fun CardPreview(a: ArchiveArtifact, custom: String, p: CardPalette) {
    Box(Modifier.fillMaxWidth().aspectRatio(.78f).background(p.cardBg, RoundedCornerShape(4.dp)).border(1.dp, p.border, RoundedCornerShape(4.dp)).padding(18.dp)) {
        Column(Modifier.fillMaxSize().background(p.paper, RoundedCornerShape(3.dp)).padding(horizontal = 20.dp, vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("成语春秋馆", color = p.border, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 3.sp)
            Text(a.code, color = p.ink, fontSize = 42.sp, fontWeight = FontWeight.Black, modifier = Modifier.padding(top = 24.dp))
            Text(a.subtitle, color = p.border, fontSize = 12.sp)
            Box(Modifier.padding(vertical = 18.dp).width(86.dp).height(2.dp).background(p.border))
            // Falls back to the artifact's own quote when no custom text is entered
            val quote = custom.trim().ifBlank { a.defaultQuote }
            // The quote is capped at 5 lines and ellipsised, so long custom text cannot push the
            // footer off the fixed-height card.
            Text("“$quote”", color = p.ink, style = MaterialTheme.typography.bodyLarge, fontStyle = FontStyle.Italic, textAlign = TextAlign.Center, maxLines = 5, overflow = TextOverflow.Ellipsis)
            // The weighted spacer takes all leftover height, which pins the footer and label to
            // the bottom whatever the quote's length.
            Spacer(Modifier.weight(1f))
            Text(a.footer, color = p.border, fontSize = 11.sp)
            Text("私人签笺", color = p.ink.copy(alpha = .65f), fontSize = 10.sp, letterSpacing = 2.sp, modifier = Modifier.padding(top = 5.dp))
        }
    }
}
