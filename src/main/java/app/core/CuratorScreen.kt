/*
 * Renders a curator screen where the user names an exhibit, writes a note, picks artifacts from
 * the repository, previews the result, and saves or shares it. The title, note, search text and
 * selected id list are seeded from the snapshot and kept in saveable state. On each recomposition
 * the ids are resolved to artifacts through the repository, and the search list is filtered from
 * the repository's artifacts. The add and remove buttons on each row only edit the id list. Saving
 * hands the title, note and ids to onSave, and sharing saves first before sending the text.
 */
package app.core

import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/**
 * Shows one bordered, clickable artifact row with a square badge, the title, a one-line subtitle
 * cut with an ellipsis, and a caller-labelled button. Taps on the button go to onButtonClick,
 * while taps anywhere else on the row go to onRowClick.
 */
@Composable
fun CuratorRow(artifact: ArchiveArtifact, label: String, onButtonClick: () -> Unit, onRowClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()
        .border(1.dp, color = AppColors.colorOutline, shape = RoundedCornerShape(3.dp))
        .clickable(onClick = onRowClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(42.dp)
            .background(AppColors.colorAccentSoft, shape = RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center) {
            // The badge text is whatever StringChunker.instance.firstChunk returns for 1 and the
            // title.
            Text(text = StringChunker.instance.firstChunk(1, artifact.title),
                color = AppColors.colorRed, fontWeight = FontWeight.Black, fontSize = 21.sp)
        }
        Column(modifier = Modifier.weight(1f).padding(horizontal = 11.dp)) {
            Text(text = artifact.title, color = AppColors.colorInk, fontWeight = FontWeight.Bold)
            Text(text = artifact.subtitle, color = AppColors.colorInkSoft, maxLines = 1,
                overflow = TextOverflow.Ellipsis, fontSize = 12.sp)
        }
        MuseumComponents.instance.outlineMuseumButton(label, onClick = onButtonClick)
    }
    // This spacer sits outside the Row, so every row is followed by a 7 dp gap in the caller's
    // layout.
    Spacer(modifier = Modifier.height(7.dp))
}

@Composable
fun CuratorScreen(repository: ArchiveRepository, snapshot: ExhibitSnapshot,
                  onSave: (String, String, List<String>) -> Unit,
                  onShared: () -> Unit, onOpenArtifact: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // Because rememberSaveable is given no keys, these values come from the snapshot only on first
    // composition, and a later snapshot does not reset what the user typed.
    val title = rememberSaveable { mutableStateOf(snapshot.exhibitTitle) }
    val note = rememberSaveable { mutableStateOf(snapshot.exhibitNote) }
    val searchText = rememberSaveable { mutableStateOf("") }
    // Selected ids are saveable like the title, note and search text, so they survive when the
    // screen is recreated.
    val ids = rememberSaveable { mutableStateOf(snapshot.exhibitIds) }
    val expanded = rememberSaveable { mutableStateOf(false) }

    // This is recomputed on every recomposition. mapNotNull drops ids that findArtifact cannot
    // resolve, but those ids stay in ids.value and are still passed to onSave.
    val selected = ids.value.mapNotNull { repository.findArtifact(it) }
    val query = searchText.value
    // The result is cached per query and id list, and repository.artifacts is not a key. It skips
    // chosen artifacts and matches the query case-insensitively against six fields. The limit is
    // 18 when the query is blank and 40 otherwise, so a blank query over 30 unchosen artifacts
    // shows the first 18 in repository order.
    val items = remember(query, ids.value) {
        repository.artifacts.filter { v ->
            v.id !in ids.value && (query.isBlank() || listOf(v.title, v.creator, v.subtitle,
                v.dynasty, v.material, v.location).any { it.contains(query, ignoreCase = true) })
        }.take(if (query.isBlank()) 18 else 40)
    }

    Column(modifier = Modifier.fillMaxSize().background(AppColors.colorBackground)) {
        MuseumComponents.instance.pageTitleBar("私人策展室",
            "把词语组织成你的主题小展", onBack)
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
            item {
                ExhibitPreview(title.value, note.value, selected)
            }
            item {
                Column(Modifier.padding(top = 12.dp)) {
                    // take caps the title at 24 characters and the note at 120, so any extra typed
                    // or pasted text is dropped.
                    OutlinedTextField(title.value, { title.value = it.take(24) }, Modifier.fillMaxWidth(), label = { Text("展览标题") }, singleLine = true)
                    OutlinedTextField(note.value, { note.value = it.take(120) }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text("策展说明") })
                    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        solidMuseumButton("保存展览", { onSave(title.value, note.value, ids.value) }, Modifier.weight(1f))
                        // The exhibit is saved before the share, then onShared runs. The shared
                        // text uses only the resolved artifacts. The fourth argument is false when
                        // nothing is selected.
                        solidMuseumButton("导出分享", {
                            onSave(title.value, note.value, ids.value)
                            shareText(context, "分享私人展览", exhibitText(title.value, note.value, selected))
                            onShared()
                        }, Modifier.weight(1f), selected.isNotEmpty())
                    }
                }
            }
            // The selected rows and their header item appear only when at least one id resolves to
            // an artifact.
            if (selected.isNotEmpty()) {
                item {
                    Text("", color = AppColors.colorInkSoft)
                }
                for (v in selected) {
                    item {
                        CuratorRow(artifact = v, label = "移除",
                            onButtonClick = { ids.value = ids.value - v.id },
                            onRowClick = { onOpenArtifact(v.id) })
                    }
                }
            }
            // The raw text is stored here, and a query of only whitespace counts as blank in the
            // filter above, which restores the limit of 18.
            item {
                OutlinedTextField(value = searchText.value, onValueChange = { searchText.value = it },
                    modifier = Modifier.fillMaxWidth())
            }
            for (v in items) {
                item {
                    CuratorRow(artifact = v, label = "加入",
                        onButtonClick = { ids.value = ids.value + v.id },
                        onRowClick = { onOpenArtifact(v.id) })
                }
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Draws a dark preview card with the brand seal, the title, and the note, using fixed placeholder
 * texts when either is blank. Below them it shows an empty-state line when there are no artifacts,
 * or up to four title tiles otherwise. For example, six artifacts give four tiles and a line
 * reporting the remaining 2.
 */
@Composable
fun ExhibitPreview(title: String, note: String, artifacts: List<ArchiveArtifact>) {
    Column(modifier = Modifier.fillMaxWidth()
        .background(AppColors.colorInk, shape = RoundedCornerShape(4.dp))
        .border(1.dp, color = AppColors.colorBorder, shape = RoundedCornerShape(4.dp)).padding(17.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.cycqg_brand_seal), contentDescription = null,
                modifier = Modifier.size(54.dp).clip(RoundedCornerShape(3.dp)),
                contentScale = ContentScale.Crop)
            Column(modifier = Modifier.padding(start = 13.dp)) {
                Text("PRIVATE EXHIBITION", color = AppColors.colorBorder,
                    fontWeight = FontWeight.Bold, fontSize = 10.sp, letterSpacing = 2.sp)
                Text(text = if (title.isBlank()) "未命名展览" else title,
                    color = AppColors.colorPaper,
                    style = MaterialTheme.typography.titleLarge)
            }
        }
        Text(text = if (note.isBlank()) "为这组词语写一段策展说明。" else note,
            color = AppColors.colorAccentSoft, style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 14.dp))
        if (artifacts.isEmpty()) {
            Text("展台尚空 · 从下方馆藏中选择", color = AppColors.colorBorder,
                fontSize = 12.sp, modifier = Modifier.padding(top = 15.dp))
        } else {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                // Each tile has weight 1f, so the shown tiles share the row width equally; two
                // artifacts take half each.
                artifacts.take(4).forEach { v ->
                    Box(modifier = Modifier.weight(1f).height(58.dp)
                        .background(AppColors.colorPaper, shape = RoundedCornerShape(2.dp)),
                        contentAlignment = Alignment.Center) {
                        Text(v.title, color = AppColors.colorInk, fontWeight = FontWeight.Bold,
                            fontSize = 13.sp)
                    }
                }
            }
            if (artifacts.size > 4) {
                Text("另有 ${artifacts.size - 4} 项馆藏", color = AppColors.colorAccentSoft,
                    fontSize = 11.sp, modifier = Modifier.padding(top = 7.dp))
            }
        }
    }
}
