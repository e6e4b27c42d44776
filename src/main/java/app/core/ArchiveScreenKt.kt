/*
 * Renders the archive screen, with the top-level functions compiled into the JVM class
 * ArchiveScreenKt. ArchiveScreen turns the snapshot's archived, recent and highlighted id lists
 * into artifacts through the repository. It then passes those lists and the navigation callbacks
 * to ArchiveOverview, which sits below ArchiveHeader in a lazy column. ArchiveStat is a small
 * bordered tile that shows a large value over a muted label.
 */
@file:JvmName("ArchiveScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller's modifier comes first in the chain, so any padding the caller sets lands outside the
 * light background and outline, while the 14dp vertical padding stays inside them.
 */
@Composable
fun ArchiveStat(value: String, label: String, color: Color, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(MuseumTheme.colorSurfaceLight, shape = RoundedCornerShape(3.dp))
            .border(1.dp, MuseumTheme.colorOutline, shape = RoundedCornerShape(3.dp))
            .padding(vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            color = color,
            fontSize = 21.sp,
            fontWeight = FontWeight.Black
        )
        Text(
            text = label,
            color = MuseumTheme.colorInkSoft,
            fontSize = 10.sp
        )
    }
}

@Composable
fun ArchiveScreen(
    repository: ArtifactRepository,
    snapshot: LedgerSnapshot,
    onOpenArtifact: (String) -> Unit,
    onEditExhibit: () -> Unit,
    onOpenDesk: () -> Unit,
    onBack: () -> Unit
) {
    // Ids that the repository no longer knows are skipped.
    val archived = snapshot.archivedArtifactIds.mapNotNull { repository.findArtifact(it) }
    // The recent and highlighted shelves show at most six artifacts each.
    val recent = snapshot.recentArtifactIds.mapNotNull { repository.findArtifact(it) }.take(6)
    val highlights = snapshot.highlightArtifactIds.mapNotNull { repository.findArtifact(it) }.take(6)
    // The lazy column holds just two items, so the whole overview is composed as a single lazy
    // item and is not itself virtualized.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MuseumTheme.colorBackground)
    ) {
        item { ArchiveHeader(onBack) }
        item {
            // Arguments are passed by position, so this order, with highlights ahead of recent,
            // has to match ArchiveOverview's parameter list.
            ArchiveOverview(
                snapshot,
                onOpenDesk,
                highlights,
                recent,
                archived,
                onEditExhibit,
                onOpenArtifact
            )
        }
    }
}
