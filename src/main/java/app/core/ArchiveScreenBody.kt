/*
 * Lays out the archive screen's body as one column of sections: three activity counts, up to three
 * saved drafts, the private exhibit grid, recently opened items and favorites. Counts, drafts and
 * exhibit text come from the ExhibitSnapshot, and the three artifact lists arrive already
 * resolved. The function keeps no state of its own. Editing and navigation go back to the caller
 * through the three callbacks, and item taps pass the artifact id.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block. Each section
 * always renders, and empty inputs show placeholder text instead of rows, except for favorites.
 */
@Composable
fun LazyItemScope.ArchiveScreenBody(
    state: ExhibitSnapshot,
    onBackToEdit: () -> Unit,
    recentItems: List<ArchiveArtifact>,
    favoriteItems: List<ArchiveArtifact>,
    exhibitItems: List<ArchiveArtifact>,
    onEnterExhibitEdit: () -> Unit,
    onItemSelected: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        sectionHeading("ACTIVITY", "研究足迹")
        // Each stat takes weight(1f), so the three share the row width equally. The first shows
        // openedCount as a number, and the other two show the sizes of the scanned and compared id
        // collections.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ArchiveStat(state.openedCount.toString(), "详录翻阅", AppColors.colorRed, Modifier.weight(1f))
            ArchiveStat(state.scannedIds.size.toString(), "文本发现", AppColors.colorGrey, Modifier.weight(1f))
            ArchiveStat(state.comparedPairIds.size.toString(), "完成辨析", AppColors.colorInk, Modifier.weight(1f))
        }
        sectionHeading("WRITING PROJECTS", "本地文稿库")
        val drafts = state.writingProjects
        if (drafts.isEmpty()) {
            Text("案台还没有保存的文稿。", color = AppColors.colorInkSoft)
        } else {
            // Only the first three drafts are shown. With five saved, two are left out and nothing
            // on screen indicates them.
            drafts.take(3).forEach { draft ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 7.dp)
                        .background(AppColors.colorSurfaceLight, RoundedCornerShape(3.dp))
                        .border(1.dp, AppColors.colorOutline, RoundedCornerShape(3.dp))
                        .padding(12.dp),
                ) {
                    Text(text = draft.title, color = AppColors.colorInk, fontWeight = FontWeight.Bold)
                    // Newlines become spaces so the two-line preview is filled with text instead
                    // of stopping at a short first line. For example, "a\nb" displays as "a b".
                    Text(
                        text = draft.body.replace('\n', ' '),
                        color = AppColors.colorInkSoft,
                        fontSize = 11.sp,
                        maxLines = 2,
                    )
                }
            }
        }
        archiveButton("回到春秋案台编辑", onBackToEdit, Modifier.fillMaxWidth().padding(top = 8.dp))
        sectionHeading("PRIVATE EXHIBIT", "私人展柜")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.colorInk, RoundedCornerShape(4.dp))
                .padding(17.dp),
        ) {
            Text(state.exhibitTitle, color = AppColors.colorPaper, style = MaterialTheme.typography.titleLarge)
            Text(
                state.exhibitNote,
                modifier = Modifier.padding(top = 6.dp),
                color = AppColors.colorAccentSoft,
                style = MaterialTheme.typography.bodyMedium,
            )
            // An empty exhibit list shows a prompt instead of the grid. The edit button below
            // renders in both cases, so the exhibit can always be entered.
            if (exhibitItems.isEmpty()) Text(
                "展柜尚空，去策展室挑选第一件馆藏。",
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.colorSurfaceLight,
            ) else {
                // chunked(4) splits the exhibit into rows of at most four. Six items give one row
                // of 4 and one row of 2.
                exhibitItems.chunked(4).forEach { group ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each cell takes one equal share of the row and a fixed 58dp height, and
                        // shows only the item title.
                        group.forEach { item ->
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(58.dp)
                                    .background(AppColors.colorSurfaceLight, RoundedCornerShape(2.dp)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    item.title,
                                    color = AppColors.colorRed,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Black,
                                )
                            }
                        }
                        // Pad short rows so every row keeps four equal cells
                        repeat(4 - group.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
            archiveButton("进入策展室编辑", onEnterExhibitEdit, Modifier.fillMaxWidth().padding(top = 15.dp))
        }
        sectionHeading("RECENT", "最近翻阅")
        if (recentItems.isEmpty()) {
            Text("打开一条馆藏详录后，阅读轨迹会出现在这里。", color = AppColors.colorInkSoft)
        } else {
            // Each recent row is marked favorite by checking its id against the snapshot's
            // favorites, and tapping passes that id to onItemSelected.
            recentItems.forEach { item ->
                artifactRow(item, state.favorites.contains(item.id)) { onItemSelected(item.id) }
                Divider(color = AppColors.colorOutline)
            }
        }
        sectionHeading("FAVORITES", "珍藏与批注")
        // These totals are read from the snapshot, not from favoriteItems. The number shown can
        // therefore differ from the number of favorite rows drawn beneath it.
        Text(
            "${state.favorites.size} 条珍藏 · ${state.notes.size} 条批注 · ${state.cardCount} 张签笺 · ${state.posterCount} 张展览海报",
            color = AppColors.colorInkSoft,
            fontSize = 13.sp,
        )
        // Every row here is drawn as favorited without checking the snapshot. An empty list shows
        // no placeholder, only the summary line above.
        favoriteItems.forEach { item ->
            artifactRow(item, true) { onItemSelected(item.id) }
            Divider(color = AppColors.colorOutline)
        }
        // The trailing 28dp gap keeps the last divider from sitting against whatever follows in
        // the lazy list.
        Spacer(modifier = Modifier.height(28.dp))
    }
}
