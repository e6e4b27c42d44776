/*
 * Shows the repository's artifacts as a catalogue that can be searched and filtered, and passes
 * the id of a tapped entry to the caller. CollectionScreen keeps the keyword and the two filter
 * values as saveable state. It rebuilds the filtered list whenever one of them or the repository's
 * artifact list changes. It then shows either an empty-state message or a lazy list. FilterLine
 * keeps no state of its own: it only reports a tapped option through onSelect, and the screen
 * stores that value, so the highlight always follows the screen's state.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws a bold label followed by one chip per option. A chip is highlighted only when its text
 * equals selected exactly, so a selected value that is not in options leaves every chip plain.
 */
@Composable
fun FilterLine(
    title: String,
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    // The row scrolls horizontally, so a long option list runs off to the side instead of wrapping
    // onto a new line.
    Row(
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .horizontalScroll(rememberScrollState())
    ) {
        Text(
            text = title,
            color = AppColors.colorInkSoft,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 7.dp)
        )
        // Each chip reports its own text when clicked. Tapping the chip that is already active
        // calls onSelect again with the same value, so it does not clear the filter.
        options.forEach { option ->
            val active = option == selected
            // An active chip has a red fill, light text and a red border. An inactive chip is
            // transparent with the outline colour as its border.
            val textColor = if (active) AppColors.colorSurfaceLight else AppColors.colorInkSoft
            val bgColor = if (active) AppColors.colorRed else Color.Transparent
            val borderColor = if (active) AppColors.colorRed else AppColors.colorOutline
            Text(
                text = option,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier
                    .background(bgColor, RoundedCornerShape(3.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(3.dp))
                    .clickable { onSelect(option) }
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
    }
}

@Composable
fun CollectionScreen(
    repository: ArchiveRepository,
    snapshot: ExhibitSnapshot,
    onOpenArtifact: (String) -> Unit,
    onBack: () -> Unit
) {
    // rememberSaveable keeps the keyword and both filters when the activity is recreated, so the
    // last search comes back after a rotation.
    var query by rememberSaveable { mutableStateOf("") }
    // The value "全部" turns the era filter off. Its chip shows as active only if
    // repository.dynasties has an option with exactly that text.
    var era by rememberSaveable { mutableStateOf("全部") }
    var theme by rememberSaveable { mutableStateOf("全部") }
    // The filter runs again only when the query, either filter, or repository.artifacts changes,
    // and not on every recomposition.
    val artifacts = remember(query, era, theme, repository.artifacts) {
        // Trimming makes whitespace-only input count as no query. For example, " tang " is
        // searched as "tang". It would match a dynasty "Tang", because that test ignores case, but
        // not a name "Tang vase", because the name test is case-sensitive.
        val normalized = query.trim()
        repository.artifacts.filter { artifact ->
            val matchesQuery = normalized.isBlank() ||
                artifact.name.contains(normalized) ||
                artifact.dynasty.contains(normalized, ignoreCase = true) ||
                artifact.keywords.contains(normalized)
            // The era chip value is compared with artifact.era, and the theme chip value with
            // artifact.theme. An artifact is listed only if it passes the keyword, era and theme
            // tests.
            val matchesEra = era == "全部" || era == artifact.era
            val matchesTheme = theme == "全部" || theme == artifact.theme
            matchesQuery && matchesEra && matchesTheme
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.colorPaper)
    ) {
        MuseumComponents.pageTitleBar("馆藏索引库", "按字词、时代与主题查阅", onBack)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.colorSurfaceLight)
                .padding(16.dp)
        ) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it.take(20) },
                label = { Text("关键词") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp)
            )
            // Tapping a chip replaces the stored value. The only way back to an unfiltered list is
            // to tap the option whose text equals the sentinel.
            FilterLine("时代", repository.dynasties, era) { era = it }
            FilterLine("主题", repository.themes, theme) { theme = it }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading tests the raw query with isBlank. Whitespace-only input therefore shows
            // the catalogue heading, which agrees with the filter treating that input as no query.
            Text(if (query.isBlank()) "馆藏目录" else "检索结果", color = AppColors.colorInk, style = MaterialTheme.typography.titleMedium)
            Text("${artifacts.size} 条可查", color = AppColors.colorInkSoft, fontSize = 12.sp)
        }
        // When nothing matches, a hint to loosen the search replaces the list entirely.
        if (artifacts.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(36.dp)
            ) {
                Text("未找到对应馆藏", color = AppColors.colorInk, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(8.dp))
                Text("试试减少关键词，或切换时代与主题。", color = AppColors.colorInkSoft)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
                // Lazy list keys must be unique, so each row is keyed by the artifact id.
                items(artifacts, key = { it.id }) { artifact ->
                    MuseumComponents.artifactRow(artifact, active = false) {
                        onOpenArtifact(artifact.id)
                    }
                }
                // Trailing space below the last entry
                item { Spacer(Modifier.height(24.dp)) }
            }
        }
    }
}
