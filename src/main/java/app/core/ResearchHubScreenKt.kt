/*
 * Builds the home screen as one scrolling LazyColumn: a header whose action calls onSettings, an
 * editorial banner, and then a section holding the daily artifact card and a two-column grid of
 * tool tiles. Data enters only through the repository's daily artifact and the fixed TOOLS list.
 * Navigation leaves through the three callbacks: artifact taps go through the card, and each tile
 * sends its route string to onOpenTool. The JvmName annotation fixes the name of the generated
 * class that holds these top-level declarations.
 */
@file:JvmName("ResearchHubScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

@Composable
fun ResearchHubScreen(
    repository: ArchiveRepository,
    onOpenArtifact: (String) -> Unit,
    onOpenTool: (String) -> Unit,
    onSettings: () -> Unit,
) {
    // This is read during composition and is not wrapped in remember, so the repository is queried
    // again on every recomposition of this screen.
    val daily = repository.dailyArtifact()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MuseumTheme.colorPaper),
    ) {
        // The header gets an empty subtitle and a plain Modifier; only its action label is wired,
        // to onSettings.
        item {
            ScreenHeader(
                title = "首页",
                subtitle = "",
                actionLabel = "环境",
                modifier = Modifier,
                onAction = onSettings,
            )
        }
        item { LazyEditorialBanner() }
        // The card, the tools title and the grid share one lazy item. They scroll as a unit, and
        // the grid is measured inside a single LazyColumn entry.
        item {
            Column {
                // Daily artifact card
                DailyArtifactCard(daily, onOpenArtifact, modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp))
                Text(
                    "工具", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold,
                    color = MuseumTheme.colorInk,
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp),
                )
                // The full list is used, so every tool is shown. The height formula below reads
                // its size, and the integer division rounds an odd count up to a full row.
                val visibleTools = TOOLS
                // A lazy grid nested in a LazyColumn must get a bounded height, so it is sized
                // from the row count plus spacing and padding: 9 tools give (9 + 1) / 2 = 5 rows,
                // 5 * 134 + 4 * 12 + 2 * 12 = 742 dp.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.height(((visibleTools.size + 1) / 2 * (134 + 12) - 12 + 2 * 12).dp),
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keying by route ties each cell's identity to its route, so routes in TOOLS
                    // must be unique. Lazy layouts reject duplicate keys at runtime.
                    items(visibleTools, key = { it.route }) { tool ->
                        ResearchToolCell(tool, Modifier.fillMaxSize(), { onOpenTool(tool.route) })
                    }
                }
            }
        }
    }
}

/**
 * Entries appear in this order, filled two per row from left to right. Each route is both the grid
 * key and the string passed to onOpenTool.
 */
val TOOLS = listOf(
    StateHolder(R.drawable.cycqg_ic_search, "馆藏索引", "多条件检索释义、拼音与出处", "catalog"),
    StateHolder(R.drawable.cycqg_ic_timeline, "时代长廊", "沿朝代阅读成语演变", "chronicle"),
    StateHolder(R.drawable.cycqg_ic_compare, "易混辨析", "并排核对语义边界与例句", "compare"),
    StateHolder(R.drawable.cycqg_ic_atlas, "关系图谱", "按时代、主题和出处连续探索", "atlas"),
    StateHolder(R.drawable.cycqg_ic_brush, "墨迹描摹", "米字格临写并生成墨迹作品", "tracing"),
    StateHolder(R.drawable.cycqg_ic_edit, "春秋案台", "保存文稿并校阅其中的成语", "desk"),
    StateHolder(R.drawable.cycqg_ic_exhibit, "私人策展", "自选馆藏并导出展览海报", "curator"),
    StateHolder(R.drawable.cycqg_ic_card, "签笺制作", "将成语和例句制成图片", "cards"),
    StateHolder(R.drawable.cycqg_ic_archive, "研究档案", "查看珍藏、批注与创作记录", "archive"),
)

/**
 * The fixed 134 dp tile height must match the 134 in the grid's height formula. If they differ,
 * the last row is clipped or a gap is left below it.
 */
@Composable
fun ResearchToolCell(tool: StateHolder, modifier: Modifier, onClick: () -> Unit) {
    // Background, border and clickable come before padding. The tap area and ripple therefore
    // cover the whole bordered tile, while the 13 dp padding only insets the content.
    Column(modifier = modifier.height(134.dp).background(MuseumTheme.colorSurfaceLight, RoundedCornerShape(3.dp)).border(1.dp, MuseumTheme.colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onClick).padding(13.dp), verticalArrangement = Arrangement.Top) {
        Icon(painterResource(tool.icon), null, modifier = Modifier.size(29.dp), tint = MuseumTheme.colorRed)
        // The weighted spacer pushes the title and description to the bottom of the tile, keeping
        // the icon at the top whatever the text length.
        Spacer(Modifier.weight(1f))
        Text(tool.title, color = MuseumTheme.colorInk, fontWeight = FontWeight.Bold)
        // Capped at two 13 sp lines so the text fits the fixed tile height. With no overflow set,
        // extra text is clipped rather than ellipsized.
        Text(tool.description, color = MuseumTheme.colorInkSoft, fontSize = 10.sp, lineHeight = 13.sp, maxLines = 2)
    }
}
