/*
 * Keeps the learner's research records and wires the museum's research routes and widgets to them.
 * Each writer reads the current snapshot with loadProgress, writes changed keys into ledger.prefs,
 * then reloads the snapshot into the shared MutableState, so every composable reading
 * progress.value recomposes. The route composables hand progress, the ledger and the app state to
 * their screens, using openArtifact to open an item and MuseumPopBackAction to go back. The rest
 * are small composables: chips, cards, buttons and the era chronicle, which filters artifacts by
 * the selected era and lists the stories after them.
 */
package app.core

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import cn.lorrerel.cycqg.data.LearningLedger
import org.json.JSONObject

// Writers of the ledger keys the research tools fill; each reloads the snapshot after it writes.

/** The detail page's 收藏: adds the item to the favourites, or takes it out. */
class ToggleFavoriteAction(
    private val progress: MutableState<LedgerSnapshot>,
    private val ledger: LearningLedger,
    private val artifact: Artifact,
) : () -> Unit {
    /**
     * The set is read fresh from the ledger, not from progress, so the toggle works against what
     * is stored. For example, with favorites {a, b}, artifact b writes {a}, and artifact c writes
     * {a, b, c}.
     */
    override fun invoke() {
        val favorites = ledger.loadProgress().favorites
        ledger.prefs.edit().putStringSet("favorites", if (artifact.id in favorites) favorites - artifact.id else favorites + artifact.id).apply()
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this reload already sees the new set.
        progress.value = ledger.loadProgress()
    }
}

/** The detail page's 保存小记: keeps the item's note, a blank one removes it. */
class ToggleNoteAction(
    private val progress: MutableState<LedgerSnapshot>,
    private val ledger: LearningLedger,
    private val artifact: Artifact,
) : (String) -> Unit {
    override fun invoke(note: String) {
        val notes = ledger.loadProgress().notes
        // A blank note removes the item's entry, and any other note is stored trimmed. For
        // example, "  good " is kept as "good", and "   " deletes the note.
        val kept = if (note.isBlank()) notes - artifact.id else notes + (artifact.id to note.trim())
        // The whole id-to-note map is stored as one JSON object string under "notes", so every
        // note is rewritten on each save.
        ledger.prefs.edit().putString("notes", JSONObject(kept).toString()).apply()
        progress.value = ledger.loadProgress()
    }
}

/** A traced word: counts the tracing and keeps the word. */
class CardsLambda(private val ledger: LearningLedger, private val progress: MutableState<LedgerSnapshot>) : (String) -> Unit {
    override fun invoke(word: String) {
        val current = ledger.loadProgress()
        // Both keys go through one editor so they are applied together. traced_words is a set, so
        // tracing the same word again raises the count but keeps one copy. For example, count 4
        // with words {w} becomes count 5 with {w}.
        ledger.prefs.edit().putInt("tracing_count", current.tracingCount + 1).putStringSet("traced_words", current.tracedWords + word).apply()
        progress.value = ledger.loadProgress()
    }
}

/** A pair read side by side in the compare room. */
fun recordCompare(ledger: LearningLedger, progress: MutableState<LedgerSnapshot>, pairId: String) {
    val current = ledger.loadProgress()
    // The counter grows on every call, but the pair id set ignores repeats. Comparing the same
    // pair twice gives a count of 2 and one stored id.
    ledger.prefs.edit().putInt("research_compares", current.compareCount + 1).putStringSet("research_pair_ids", current.comparedPairIds + pairId).apply()
    progress.value = ledger.loadProgress()
}

/** Items the desk found in a draft. */
fun recordScan(ledger: LearningLedger, progress: MutableState<LedgerSnapshot>, ids: Set<String>) {
    val current = ledger.loadProgress()
    // The scanned ids are merged into the stored set. The scan counter still rises when ids is
    // empty.
    ledger.prefs.edit().putInt("research_scans", current.scanCount + 1).putStringSet("research_scanned_ids", current.scannedIds + ids).apply()
    progress.value = ledger.loadProgress()
}

/** An exhibit exported from the curator. */
fun recordPoster(ledger: LearningLedger, progress: MutableState<LedgerSnapshot>) {
    // Only a counter is kept for posters; no exhibit content is written here.
    ledger.prefs.edit().putInt("research_posters", ledger.loadProgress().posterCount + 1).apply()
    progress.value = ledger.loadProgress()
}

class UpgradeAppStateActionLambda(private val navController: NavHostController) : () -> Unit {
    /**
     * Pushes the desk route onto the back stack with navigate.
     */
    override fun invoke() = navController.navigate("desk")
}

class DetailCallback(private val repository: AppState, private val pair: ConfusableHint, private val onResult: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Looks up the pair's right-hand word in the repository and passes the found item's id on.
        // If the word is not found, onResult is not called.
        repository.find(pair.rightWord)?.let { onResult(it.id) }
    }
}

// Routes.

@Composable
fun CatalogScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) =
    CollectionScreen(appState, progress.value, { openArtifact(ledger, navController, progress, it) }, MuseumPopBackAction(navController))

/**
 * This calls the other CompareScreen overload, which takes appState first. Only the compared pair
 * ids are passed, and each pick records a compare.
 */
@Composable
fun CompareScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) =
    CompareScreen(appState, progress.value.comparedPairIds, { recordCompare(ledger, progress, it) }, { openArtifact(ledger, navController, progress, it) }, MuseumPopBackAction(navController))

/**
 * saveExhibit returns a new snapshot, and that snapshot is assigned straight to progress. Poster
 * exports go through recordPoster, which reloads afterwards.
 */
@Composable
fun CuratorScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) =
    CuratorScreen(
        appState,
        progress.value,
        { title, note, ids -> progress.value = ledger.saveExhibit(title, note, ids) },
        { recordPoster(ledger, progress) },
        { openArtifact(ledger, navController, progress, it) },
        MuseumPopBackAction(navController),
    )

/** Shares an exhibit as text: its title, its note and its items with their meanings. */
fun exhibitText(title: String, note: String, artifacts: List<Artifact>) = buildString {
    // A blank title is replaced by a fixed placeholder name, so the heading line is never empty.
    append("【").append(title.ifBlank { "未命名展览" }).append("】\n")
    // The note line is written only when the note has non-blank text.
    if (note.isNotBlank()) append(note).append('\n')
    // Each item goes on its own bulleted line as word, a full-width colon, then its meaning. For
    // example, two items give two "· word：meaning" lines after a blank line.
    artifacts.forEach { append("\n· ").append(it.word).append("：").append(it.meaning) }
    // A fixed signature line closes every shared text.
    append("\n\n— 成语春秋馆 · 私人策展")
}

/**
 * Wraps a plain-text ACTION_SEND intent in a system chooser whose title is title, so the user
 * picks the target app.
 */
fun shareText(context: android.content.Context, title: String, text: String) =
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), title))

// The compare room's pair picker.

@Composable
fun CompareGroupsContent(repository: AppState, selectedWord: MutableState<String>, comparedIds: Set<String>, onCompared: (String) -> Unit) {
    // The heading shows compared pairs against all pairs, for example "3/10". The count is the
    // size of comparedIds.
    Column(Modifier.padding(horizontal = 18.dp)) {
        sectionHeading("PAIRS", "选择一组易混词 · 已辨析 ${comparedIds.size}/${repository.pairs.size}")
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
            // A chip is active when its pair's word equals the selected word, and compared pairs
            // get a check mark. A tap both selects the pair and reports it through onCompared, so
            // re-tapping a pair still counts as a compare.
            repository.pairs.forEach { pair ->
                val active = pair.word == selectedWord.value
                Text(
                    "${pair.leftWord} / ${pair.rightWord}" + if (pair.id in comparedIds) " ✓" else "",
                    Modifier.background(if (active) colorRed else colorSurfaceLight, RoundedCornerShape(3.dp))
                        .border(1.dp, if (active) colorRed else colorOutline, RoundedCornerShape(3.dp))
                        .clickable { selectedWord.value = pair.word; onCompared(pair.id) }
                        .padding(horizontal = 11.dp, vertical = 7.dp),
                    color = if (active) colorSurfaceLight else colorInk,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * A 28dp vertical gap, the same height as the chronicle's trailing spacer.
 */
@Composable
fun DividerItem() = Spacer(Modifier.height(28.dp))

// The archive.

@Composable
fun ArchiveHeader(onBack: () -> Unit) = pageTitleBar("研究档案", "珍藏、批注与创作记录", onBack)

/**
 * Forwards everything to ArchiveScreenBody. In that call, recent comes ahead of highlights.
 */
@Composable
fun LazyItemScope.ArchiveOverview(
    snapshot: LedgerSnapshot,
    onOpenDesk: () -> Unit,
    highlights: List<Artifact>,
    recent: List<Artifact>,
    archived: List<Artifact>,
    onEditExhibit: () -> Unit,
    onOpenArtifact: (String) -> Unit,
) = ArchiveScreenBody(snapshot, onOpenDesk, recent, highlights, archived, onEditExhibit, onOpenArtifact)

// The card studio.

/** A quote card's colours: the card, its paper panel, the ink and the border/seal colour. */
data class CardPalette(val name: String, val cardBg: Color, val paper: Color, val ink: Color, val border: Color)

/**
 * A direct alias for pageTitleBar with the same three arguments.
 */
@Composable
fun PageTitle(title: String, subtitle: String, onBack: () -> Unit) = pageTitleBar(title, subtitle, onBack)

@Composable
fun SearchSectionCard(query: String, onQuery: (String) -> Unit) {
    // Input is cut to 20 characters before it reaches onQuery, so a longer paste is truncated
    // rather than rejected.
    OutlinedTextField(query, { onQuery(it.take(20)) }, Modifier.fillMaxWidth().padding(vertical = 10.dp), label = { Text("换一件馆藏") }, singleLine = true)
}

@Composable
fun ArchivePicker(code: String, subtitle: String, selected: Boolean, onPick: () -> Unit) {
    // A selected row gets the selected fill and a red border. The whole row, padding included, is
    // the click target.
    Row(
        Modifier.fillMaxWidth().padding(bottom = 6.dp).background(if (selected) colorSelected else colorSurfaceLight, RoundedCornerShape(3.dp))
            .border(1.dp, if (selected) colorRed else colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onPick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The code text takes all spare width, which pushes the subtitle to the right edge.
        Text(code, Modifier.weight(1f), color = colorInk, fontWeight = FontWeight.Bold)
        Text(subtitle, color = colorInkSoft, fontSize = 12.sp)
    }
}

/**
 * A full-width solid button whose click calls onShare.
 */
@Composable
fun ActionBar(onShare: () -> Unit) = solidMuseumButton("生成并分享签笺", onShare, Modifier.fillMaxWidth())

// The relation atlas.

@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit) {
    // Uses the same 20-character cap as the catalog search field.
    OutlinedTextField(query, { onQueryChange(it.take(20)) }, Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp), label = { Text("搜索成语、拼音或出处") }, singleLine = true)
}

/**
 * The outer padding is applied before the background, so the 18dp side margins stay uncoloured and
 * only the inset chip is drawn.
 */
@Composable
fun AtlasChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        Modifier.padding(horizontal = 18.dp, vertical = 3.dp).background(if (selected) colorRed else colorSurfaceLight, RoundedCornerShape(3.dp))
            .border(1.dp, if (selected) colorRed else colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        color = if (selected) colorSurfaceLight else colorInk,
        fontSize = 13.sp,
    )
}

/**
 * Every label gets equal weight, so the row splits into equal-width segments. A segment is active
 * when its text equals selected, so duplicate labels would highlight together.
 */
@Composable
fun FilterRow(labels: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
        labels.forEach { label ->
            val active = label == selected
            Text(
                label,
                Modifier.weight(1f).background(if (active) colorInk else colorSurfaceLight, RoundedCornerShape(3.dp))
                    .border(1.dp, if (active) colorInk else colorOutline, RoundedCornerShape(3.dp)).clickable { onSelect(label) }.padding(vertical = 8.dp),
                color = if (active) colorBorder else colorInkSoft,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
    }
}

/**
 * One-argument form: a plain medium title with its own padding.
 */
@Composable
fun SectionTitle(title: String) = Text(title, Modifier.padding(start = 18.dp, top = 20.dp, bottom = 8.dp), color = colorInk, style = MaterialTheme.typography.titleMedium)

/**
 * Two-argument form: an English label plus a Chinese line, drawn by sectionHeading.
 */
@Composable
fun SectionTitle(en: String, zh: String) = sectionHeading(en, zh)

/**
 * leading is a drawable resource id. When it is null no icon is drawn, and the text column starts
 * at the card edge.
 */
@Composable
fun PathCard(title: String, reason: String, badge: String, badgeColor: Color, leading: Int?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 4.dp).background(colorSurfaceLight, RoundedCornerShape(3.dp))
            .border(1.dp, colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onClick).padding(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is 26dp in total; its end padding sits inside that size and leaves the gap
        // before the text.
        if (leading != null) Image(painterResource(leading), null, Modifier.size(26.dp).padding(end = 8.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = colorInk, fontWeight = FontWeight.Bold)
            Text(reason, color = colorInkSoft, fontSize = 11.sp)
        }
        // The badge's text and outline both use badgeColor.
        Text(badge, Modifier.border(1.dp, badgeColor, RoundedCornerShape(2.dp)).padding(horizontal = 6.dp, vertical = 2.dp), color = badgeColor, fontSize = 10.sp)
    }
}

/**
 * Only the action label at the bottom right is clickable, not the whole card.
 */
@Composable
fun StudyCard(title: String, content: String, actionLabel: String, accentColor: Color, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp).background(colorSurfaceLight, RoundedCornerShape(3.dp)).border(1.dp, accentColor, RoundedCornerShape(3.dp)).padding(14.dp)) {
        Text(title, color = accentColor, fontWeight = FontWeight.Bold)
        Text(content, Modifier.padding(vertical = 6.dp), color = colorInk, fontSize = 13.sp)
        // The label is followed by two spaces and a chevron. For example, "Open" shows as "Open
        // ›".
        Text("$actionLabel  ›", Modifier.align(Alignment.End).clickable(onClick = onClick), color = accentColor, fontWeight = FontWeight.Bold, fontSize = 12.sp)
    }
}

/**
 * Only the copy label on the right calls onCopy; the rest of the dark card does nothing on tap.
 */
@Composable
fun ExportCard(title: String, subtitle: String, onCopy: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp).background(colorInk, RoundedCornerShape(3.dp)).padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = colorSurfaceLight, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, color = colorAccentSoft, fontSize = 11.sp)
        }
        Text("复制", Modifier.border(1.dp, colorBorder, RoundedCornerShape(3.dp)).clickable(onClick = onCopy).padding(horizontal = 12.dp, vertical = 6.dp), color = colorBorder, fontWeight = FontWeight.Bold)
    }
}

// The artifact page's pieces.

@Composable
fun StoryIllustration(imageRes: Int, artifact: Artifact) {
    // The box has a fixed 190dp height. Crop fills it and cuts off whatever does not fit.
    Box(Modifier.fillMaxWidth().height(190.dp)) {
        Image(painterResource(imageRes), artifact.word, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // The source is laid over the picture's bottom-left corner on an ink strip at 70% opacity.
        Text(artifact.source, Modifier.align(Alignment.BottomStart).background(colorInk.copy(alpha = .7f)).padding(horizontal = 10.dp, vertical = 5.dp), color = colorSurfaceLight, fontSize = 11.sp)
    }
}

/**
 * When body is blank, only the title row is drawn and no body text appears.
 */
@Composable
fun cardBlock(title: String, subtitle: String, body: String) {
    Column(Modifier.fillMaxWidth().padding(bottom = 10.dp).background(colorSurfaceLight, RoundedCornerShape(3.dp)).border(1.dp, colorOutline, RoundedCornerShape(3.dp)).padding(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = colorRed, fontWeight = FontWeight.Bold)
            Text(subtitle, Modifier.padding(start = 10.dp), color = colorInkSoft, fontSize = 11.sp)
        }
        if (body.isNotBlank()) Text(body, Modifier.padding(top = 6.dp), color = colorInk, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Difficulty 1 to 3 read as the custom pack's depths. */
@Composable
fun cardBlock(title: String, level: Int, body: String) = cardBlock(title, CustomPackScreen.levels.getOrElse(level) { "不限" }, body)

/**
 * A solid button inset 18dp on both sides.
 */
@Composable
fun redButton(text: String, onClick: () -> Unit) = solidMuseumButton(text, onClick, Modifier.padding(horizontal = 18.dp))

/**
 * An outline button with its default modifier.
 */
@Composable
fun paperButton(text: String, onClick: () -> Unit) = outlineMuseumButton(text, onClick)

/**
 * An outline button that also takes the caller's modifier.
 */
@Composable
fun archiveButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = outlineMuseumButton(text, onClick, modifier)

// The chronicle.

private val eraOrder = listOf("先秦", "秦汉", "魏晋", "隋唐", "宋元")

/** The era gallery: chips per era, a note on the era, its idioms as a timeline, then the eight story scrolls. */
@Composable
fun ChronicleScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) {
    // Starts on the first era in eraOrder. rememberSaveable keeps the choice across configuration
    // changes.
    val era = rememberSaveable { mutableStateOf(eraOrder.first()) }
    // One opener shared by the timeline entries and the story scrolls.
    val open = { id: String -> openArtifact(ledger, navController, progress, id) }
    // The era must match exactly. An era with no artifacts shows no timeline entries, but the
    // chips, the note and the stories are still drawn.
    val entries = appState.artifacts.filter { it.era == era.value }
    Column(Modifier.fillMaxSize().background(colorPaper)) {
        pageTitleBar("时代长廊", "沿朝代阅读成语演变", MuseumPopBackAction(navController))
        LazyColumn(Modifier.fillMaxSize()) {
            item { ChronicleTagsItem(appState, era) }
            item { IdiomDescriptionItem(era)(this) }
            // Only the first entry gets the red marker; later entries use the border colour.
            entries.forEachIndexed { index, artifact ->
                item { ChronicleEntry(artifact, index == 0) { open(artifact.id) } }
            }
            item { ChronicleTitleItem.INSTANCE(this, currentComposer, 0) }
            // A story opens the artifact found by its name. If no artifact has that name, the tap
            // does nothing.
            appState.stories.forEach { story ->
                item { StoryScroll(story) { appState.findArtifact(story.artifactName)?.let { open(it.id) } } }
            }
            // A 28dp trailing gap so the last scroll does not sit against the list's bottom edge.
            item { Spacer(Modifier.height(28.dp)) }
        }
    }
}

/**
 * A 44dp left gutter holds a square marker over a fixed 64dp line to form the timeline. The line's
 * height does not follow the card's height.
 */
@Composable
private fun ChronicleEntry(artifact: Artifact, first: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 5.dp)) {
        Column(Modifier.width(44.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(12.dp).background(if (first) colorRed else colorBorder, RoundedCornerShape(1.dp)))
            Box(Modifier.width(1.dp).height(64.dp).background(colorOutline))
        }
        Column(Modifier.weight(1f).background(colorSurfaceLight, RoundedCornerShape(3.dp)).border(1.dp, colorOutline, RoundedCornerShape(3.dp)).padding(13.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(artifact.title, color = colorInk, style = MaterialTheme.typography.titleMedium)
                Text(artifact.tag, Modifier.padding(start = 10.dp), color = colorRed, fontSize = 11.sp)
            }
            // The note is capped at two lines.
            Text(artifact.note, Modifier.padding(top = 4.dp), color = colorInkSoft, fontSize = 12.sp, maxLines = 2)
        }
    }
}

/**
 * The whole card is the click target.
 */
@Composable
private fun StoryScroll(story: Story, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 5.dp).background(colorSurfaceLight, RoundedCornerShape(3.dp)).border(1.dp, colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onClick).padding(13.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(story.title, color = colorInk, style = MaterialTheme.typography.titleMedium)
            Text(story.source, Modifier.padding(start = 10.dp), color = colorRed, fontSize = 11.sp)
        }
        // The steps are joined with arrows. For example, ["a", "b", "c"] shows as "a → b → c".
        Text(story.steps.joinToString(" → "), Modifier.padding(top = 4.dp), color = colorInkSoft, fontSize = 12.sp)
    }
}

/**
 * Calls the other ReviewScreen overload, with UpdateProjectStatus as the writer that updates
 * ledger and progress.
 */
@Composable
fun ReviewScreen(progress: MutableState<LedgerSnapshot>, navController: NavHostController, ledger: LearningLedger, appState: AppState) =
    ReviewScreen(appState, progress.value, UpdateProjectStatus(ledger, progress), { openArtifact(ledger, navController, progress, it) }, MuseumPopBackAction(navController))
