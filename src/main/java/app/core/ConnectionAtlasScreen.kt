/*
 * Renders an idiom relationship map screen: a search box, filter tabs, a radial map of the current
 * idiom and its neighbours, follow-up cards, recent history and a copy-to-clipboard export. The
 * selected id, filter and query live in MutableStates, and every node, card or search chip click
 * goes through updateResults. That call changes the selection, appends to history and clears the
 * query, which recomputes the centre, the related list and the search results. The related list is
 * capped at six so RelationMap can give each entry a fixed slot, and buildReason explains each
 * pick under the same filter.
 */
@file:JvmName("AtlasScreenKt")

package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/**
 * The first label is the default filter; only the other three get dedicated branches, so 综合 and
 * any unknown label fall to the else branches in buildReason and in the related computation.
 */
val tabLabels = listOf("综合", "同主题", "同时代", "同出处")

/**
 * In the single-criterion modes, returns a match sentence or a fallback. In the default mode,
 * joins one clause per matching field with "，", e.g. same theme and era but a different source
 * gives "同属X，同为Y线索". The source clause is skipped for "古代文献", just as the 同出处 filter ignores that
 * source. When nothing matches, the fallback sentence is used.
 */
fun buildReason(
    current: ArchiveArtifact,
    candidate: ArchiveArtifact,
    filter: String
): String = when (filter) {
    "同主题" -> if (current.theme == candidate.theme) "同属“${current.theme}”主题，可对照表达侧重点。" else "作为相邻馆藏补充探索。"
    "同时代" -> if (current.era == candidate.era) "都归入${current.era}线索，可沿时代继续考察。" else "作为相邻馆藏补充探索。"
    "同出处" -> if (current.source == candidate.source) "共同关联${current.source}。" else "出处节点较少，补充同主题线索。"
    else -> listOfNotNull(
        "同属${current.theme}".takeIf { current.theme == candidate.theme },
        "同为${current.era}线索".takeIf { current.era == candidate.era },
        "共同关联${current.source}".takeIf { current.source == candidate.source && current.source != "古代文献" }
    ).joinToString("，").ifBlank { "作为相邻馆藏补充探索。" }
}

/** 切换到指定成语：记入最近浏览（最多 8 条）并清空搜索。 */
fun updateResults(
    selectedId: MutableState<String>,
    history: MutableState<List<String>>,
    query: MutableState<String>,
    artifact: ArchiveArtifact
) {
    selectedId.value = artifact.id
    // distinct keeps the first occurrence, so revisiting an id leaves it where it was rather than
    // moving it to the end: [a,b,c] plus b stays [a,b,c]. takeLast(8) then drops the oldest ids
    // once a ninth distinct one arrives.
    history.value = (history.value + artifact.id).distinct().takeLast(8)
    // An empty query makes searchResults empty, which hides the search chips after a pick.
    query.value = ""
}

/** 构建成语关系图谱页：搜索、筛选并展示当前成语的关联节点。 */
@Composable
fun AtlasScreen(
    repository: ArchiveRepository,
    initialArtifact: ArchiveArtifact,
    onOpenArtifact: (String) -> Unit,
    onBack: () -> Unit
) {
    val clipboard = LocalClipboardManager.current
    // Saved across recreation; initialArtifact only seeds the first value.
    val selectedId = rememberSaveable { mutableStateOf(initialArtifact.id) }
    val filter = rememberSaveable { mutableStateOf("综合") }
    val query = rememberSaveable { mutableStateOf("") }
    // Plain remember, so unlike the three saveable states this list restarts from the initial id
    // when saved state is restored.
    val history = remember { mutableStateOf(listOf(initialArtifact.id)) }
    val allArtifacts = repository.allArtifacts
    // Falls back to initialArtifact if the selected id is not in the repository.
    val center = repository.findArtifact(selectedId.value) ?: initialArtifact
    // Keyed on selectedId and filter; center derives from selectedId, so those keys cover it. The
    // pool excludes the centre itself.
    val related = remember(selectedId.value, filter.value) {
        val pool = allArtifacts.filterNot { candidate -> candidate.id == center.id }
        // The default mode scores each candidate 0 to 3 by matching fields. The sort is stable, so
        // ties keep repository order, and the top 24 are kept. 同出处 yields nothing when the
        // centre's source is "古代文献", leaving the list to the padding below. distinctBy keeps each
        // id's first position, and take(6) matches RelationMap's six slots. Example: 同时代 with two
        // era matches gives those two, then same-theme idioms, then any others, up to six.
        val primary = when (filter.value) {
            "同主题" -> pool.filter { candidate -> candidate.theme == center.theme }
            "同时代" -> pool.filter { candidate -> candidate.era == center.era }
            "同出处" -> pool.filter { candidate -> center.source != "古代文献" && candidate.source == center.source }
            else -> pool.sortedByDescending { candidate ->
                listOf(
                    candidate.theme == center.theme,
                    candidate.era == center.era,
                    candidate.source == center.source
                ).count { it }
            }.take(24)
        }
        // 先放筛选命中的，再用同主题、同时代和其余成语补足
        (primary +
            pool.filter { candidate -> candidate.theme == center.theme } +
            pool.filter { candidate -> candidate.era == center.era } +
            pool).distinctBy { artifact -> artifact.id }.take(6)
    }
    // Title, excerpt and source use case-sensitive substring matching and pinyin ignores case. The
    // first eight hits are kept in repository order, and a blank query shows none.
    val searchResults = remember(query.value) {
        if (query.value.isBlank()) {
            emptyList<ArchiveArtifact>()
        } else {
            allArtifacts.filter { candidate ->
                candidate.title.contains(query.value) ||
                    candidate.pinyin.contains(query.value, ignoreCase = true) ||
                    candidate.excerpt.contains(query.value) ||
                    candidate.source.contains(query.value)
            }.take(8)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(MuseumTheme.colorPaper),
        verticalArrangement = Arrangement.Top
    ) {
        MuseumComponents.PageTitleBar("成语关系图谱", "从一个词出发，沿主题、时代与出处探索", onBack)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                SearchField(query = query.value, onQueryChange = { value -> query.value = value })
            }
            // One lazy item per hit; the chip is marked when the hit is already the centre.
            for (pick in searchResults) {
                item {
                    AtlasChip(
                        label = pick.title,
                        selected = pick.id == selectedId.value,
                        onClick = { updateResults(selectedId, history, query, pick) }
                    )
                }
            }
            item {
                Column {
                    // Changing the filter changes a key of related, so the map and cards below
                    // recompute.
                    FilterRow(
                        labels = tabLabels,
                        selected = filter.value,
                        onSelect = { mode -> filter.value = mode }
                    )
                    RelationMap(
                        center = center,
                        related = related,
                        subtitle = buildString { append("当前筛选："); append(filter.value) },
                        onRelatedClick = { pick -> updateResults(selectedId, history, query, pick) }
                    )
                }
            }
            // Each related pick gets a card whose reason is computed against the current centre
            // and filter.
            item {
                Column {
                    SectionTitle("继续探索")
                    for (pick in related) {
                        PathCard(
                            title = pick.title,
                            reason = buildReason(center, pick, filter.value),
                            badge = filter.value, badgeColor = MuseumTheme.colorAccentRed,
                            leading = null,
                            onClick = { updateResults(selectedId, history, query, pick) }
                        )
                    }
                }
            }
            item {
                Column {
                    // Ids no longer found are skipped. These chips set selectedId directly instead
                    // of calling updateResults, so history order and the query stay unchanged.
                    for (visitedId in history.value) {
                        repository.findArtifact(visitedId)?.let { visited ->
                            AtlasChip(
                                label = visited.title,
                                selected = visitedId == selectedId.value,
                                onClick = { selectedId.value = visitedId }
                            )
                        }
                    }
                    // Shows the reason for the first related idiom, or nothing when related is
                    // empty; the action opens the centre, not the pick.
                    StudyCard(
                        title = "命中原因",
                        content = related.firstOrNull()?.let { pick -> buildReason(center, pick, filter.value) }.orEmpty(),
                        actionLabel = "打开考察笔记",
                        accentColor = MuseumTheme.colorAccentGreen,
                        onClick = { onOpenArtifact(center.id) })
                    SectionTitle("导出分享")
                    ExportCard(
                        title = center.title,
                        subtitle = "图谱 / 关联成语 / 夹注摘录 / 考察笔记",
                        onCopy = {
                            clipboard.setText(
                                AnnotatedString(
                                    buildString {
                                        // Copied text is the title, a newline, the excerpt, then a
                                        // line starting "关联：" with the related titles joined by
                                        // "、".
                                        append(center.title); append("\n"); append(center.excerpt)
                                        append("\n关联："); append(
                                            related.joinToString(
                                                "、"
                                            ) { it.title }
                                        )
                                    }
                                )
                            )
                        })
                }
            }
            item { Spacer(modifier = Modifier.height(10.dp)) }
        }
    }
}

/** 以当前成语为中心，把最多六个关联成语排布在四周并连线。 */
@Composable
fun RelationMap(
    center: ArchiveArtifact,
    related: List<ArchiveArtifact>,
    subtitle: String,
    onRelatedClick: (ArchiveArtifact) -> Unit
) {
    // Slots are indexed by position in related, which must hold at most six entries; AtlasScreen's
    // take(6) keeps that.
    val slots = listOf(
        Alignment.TopStart,
        Alignment.TopEnd,
        Alignment.CenterStart,
        Alignment.CenterEnd,
        Alignment.BottomStart,
        Alignment.BottomEnd
    )
    val lineColor = MuseumTheme.colorLine.copy(alpha = 0.75f)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(310.dp)
            .background(MuseumTheme.colorInk, RoundedCornerShape(4.dp))
            .border(1.dp, MuseumTheme.colorLine, RoundedCornerShape(4.dp))
            .padding(15.dp)
    ) {
        // The backdrop is drawn first at reduced alpha, so lines and nodes sit above it.
        Image(
            painter = painterResource(R.drawable.cycqg_atlas_backdrop),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            alpha = 0.34f
        )
        // The canvas is drawn before the boxes, so node and centre boxes cover the line ends.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val middle = Offset(size.width / 2f, size.height / 2f)
            // Even indices end at the left edge and odd ones at the right. y is height × (index /
            // 2) / 2, so indices 0–1, 2–3 and 4–5 reach the top, middle and bottom: with a
            // 280-pixel height, y is 0, 140 and 280. This mirrors the slot order.
            related.indices.forEach { index ->
                val end = Offset(
                    x = if (index % 2 == 0) 0f else size.width,
                    y = size.height * (index / 2) / 2f
                )
                drawLine(color = lineColor, start = middle, end = end)
            }
        }
        // A fixed 116×72 card centred over the lines' common start point.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(116.dp)
                .height(72.dp)
                .background(MuseumTheme.colorHighlight, RoundedCornerShape(3.dp))
                .border(1.dp, MuseumTheme.colorLine, RoundedCornerShape(3.dp)),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = center.title,
                    color = MuseumTheme.colorCard,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black
                )
                Text(
                    text = subtitle,
                    color = MuseumTheme.colorLine,
                    fontSize = 9.sp,
                    letterSpacing = 1.sp
                )
            }
        }
        // clickable sits before padding, so the whole 99×55 box responds to taps.
        related.forEachIndexed { index, pick ->
            Box(
                modifier = Modifier
                    .align(slots[index])
                    .width(99.dp)
                    .height(55.dp)
                    .background(MuseumTheme.colorCard, RoundedCornerShape(3.dp))
                    .border(1.dp, MuseumTheme.colorBorder, RoundedCornerShape(3.dp))
                    .clickable { onRelatedClick(pick) }
                    .padding(5.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = pick.title,
                    color = MuseumTheme.colorInk,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
