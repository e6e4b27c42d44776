/*
 * Builds a Compose home screen from the fixed STAGES table and an ExhibitSnapshot, and sends every
 * tap back through caller-supplied lambdas, so the screen holds no state or navigation of its own.
 * ExpeditionHomeScreen first picks the next stage without stars. That one id drives both the
 * hero's primary button and which StageEntry is drawn in the light style. It then lays out, top to
 * bottom: Header, Hero, the stage list, a horizontal strip of GuideCell shortcuts and a daily
 * check-in row. Star counts come only from snapshot.stageStars, keyed by each stage's id.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

/**
 * The type string is matched in the click handler of ExpeditionHomeScreen, where a value other
 * than "practice", "cultural" or "timeline" makes the cell do nothing when tapped, since that when
 * has no else branch.
 */
data class GuideEntry(
    val iconRes: Int,
    val title: String,
    val subtitle: String,
    val type: String
)

/**
 * List order matters: ExpeditionHomeScreen scans front to back for the first stage with zero
 * stars, and the entries are drawn in this order. Entries with a null drawable get the "启卷 ›" text
 * in StageEntry instead of an image.
 */
@JvmField val STAGES = listOf(
    StageData("pre_qin", "卷一", "先秦问道", "先秦", "诸子寓言与言行典故", R.drawable.cycqg_story_rabbit),
    StageData("qin_han", "卷二", "秦汉策论", "秦汉", "史传人物与谋略表达", null),
    StageData("wei_jin", "卷三", "魏晋风骨", "魏晋", "人物品评与名士风度", R.drawable.cycqg_story_dawn),
    StageData("sui_tang", "卷四", "隋唐文华", "隋唐", "诗文流变与盛世气象", R.drawable.cycqg_story_dragon),
    StageData("song_yuan", "卷五", "宋元书卷", "宋元", "笔记、理学与日常语言", null),
    StageData("all_eras", "终卷", "春秋合卷", "全部", "跨时代混合推演", R.drawable.cycqg_atlas_backdrop)
)

/**
 * Worked example for nextStage: if stageStars holds pre_qin to 2 and nothing else, qin_han is the
 * first stage with 0 stars, and a missing key counts as 0. So the hero button starts qin_han and
 * that row is highlighted. The "all_eras" fallback is reached only when all six stages, including
 * all_eras itself, have stars.
 */
@Composable
fun ExpeditionHomeScreen(
    snapshot: ExhibitSnapshot,
    onStartStage: (String) -> Unit,
    onOpenPractice: () -> Unit,
    onOpenProfile: () -> Unit,
    onSettings: () -> Unit
) {
    // First stage without any stars; falls back to the combined volume once every stage has stars
    val nextStage = STAGES.firstOrNull { (snapshot.stageStars[it.id] ?: 0) == 0 }?.id ?: "all_eras"
    /**
     * Only the header and hero are separate lazy items; the third item composes the whole stage
     * list, guide strip and check-in row at once.
     */
    LazyColumn(Modifier.fillMaxSize().background(Paper)) {
        item { Header(onSettings) }
        item { Hero(snapshot) { onStartStage(nextStage) } }
        item {
            Text("游学路线", Modifier.padding(horizontal = 18.dp, vertical = 8.dp), color = Ink, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            // Exactly one row matches nextStage when some stage has no stars. When the fallback is
            // used it matches the last row, all_eras, so one row is always marked current.
            STAGES.forEach { stage ->
                StageEntry(stage, snapshot.stageStars[stage.id] ?: 0, nextStage == stage.id) { onStartStage(stage.id) }
            }
            Text("图鉴", Modifier.padding(horizontal = 18.dp, vertical = 8.dp), color = Ink, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            // Rebuilt on each composition; the type field is what the click handler below switches
            // on.
            val guideItems = listOf(
                GuideEntry(R.drawable.ic_practice, "刷字", "经典默写、改写与抽词练", "practice"),
                GuideEntry(R.drawable.ic_cultural, "赏玩", "诗词、书法与成语故事", "cultural"),
                GuideEntry(R.drawable.ic_timeline, "年表", "朝代年号与重要人物", "timeline")
            )
            Spacer(Modifier.height(6.dp))
            LazyRow(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(guideItems) { item ->
                    GuideCell(item.iconRes, item.title, item.subtitle, Modifier.width(120.dp)) {
                        // The two non-practice shortcuts reuse stage launching, going to the
                        // sui_tang and song_yuan stages from STAGES rather than to a separate
                        // screen.
                        when (item.type) {
                            "practice" -> onOpenPractice()
                            "cultural" -> onStartStage("sui_tang")
                            "timeline" -> onStartStage("song_yuan")
                        }
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier.padding(horizontal = 18.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("◎", color = Red, fontSize = 24.sp)
                Spacer(Modifier.width(8.dp))
                Text("每日打卡", Modifier.weight(1f), color = Ink, fontWeight = FontWeight.Bold, fontSize = 17.sp)
                // calendarDate is shown exactly as the snapshot provides it, with no formatting
                // here.
                Text(snapshot.calendarDate, color = AccentSoft, fontSize = 10.sp)
            }
            Spacer(Modifier.height(86.dp))
        }
    }
}

@Composable
private fun Header(onSettings: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.ic_expedition), null, Modifier.size(31.dp), tint = Red)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text("中学古诗文拓荒", color = Ink, fontWeight = FontWeight.Black, fontSize = 20.sp)
            Text("经典默写 · 春秋合卷", color = AccentSoft, fontSize = 10.sp)
        }
        // Only the 22dp icon itself is clickable, because clickable follows size in the modifier
        // chain.
        Icon(painterResource(R.drawable.ic_settings), "设置", Modifier.size(22.dp).clickable(onClick = onSettings), tint = InkSoft)
    }
}

@Composable
private fun Hero(snapshot: ExhibitSnapshot, onPrimary: () -> Unit) {
    // Padding comes before clip, so the rounded corners apply to the inset card rather than the
    // full-width box.
    Box(Modifier.fillMaxWidth().height(182.dp).padding(horizontal = 18.dp).clip(RoundedCornerShape(3.dp))) {
        Image(painterResource(R.drawable.cycqg_atlas_book), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // Drawn after the image, so it sits on top. It fades from mostly opaque on the left to
        // transparent on the right, behind the 178dp text column.
        Box(Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(Color(0xE9F6EFD8), Color(0x7ACFC0A0), Color.Transparent))))
        Column(Modifier.padding(18.dp).width(178.dp)) {
            Text("三册行囊  八格经典  五十余篇", Modifier.border(1.dp, Border).padding(5.dp), color = InkSoft, fontSize = 10.sp)
            Spacer(Modifier.height(10.dp))
            Text("开启《中学古诗文默写拓荒图》", color = Ink, fontWeight = FontWeight.Black, fontSize = 17.sp, lineHeight = 22.sp)
            // take(8) keeps at most the first 8 characters of planTitle; a 10-character title
            // shows its first 8, and a shorter one is shown whole. planSubtitle is not shortened.
            Text("本卷寻找记忆依据，进入「${snapshot.planTitle.take(8)}」。\n${snapshot.planSubtitle}。", Modifier.padding(top = 7.dp), color = InkSoft, fontSize = 10.sp, lineHeight = 15.sp)
            Spacer(Modifier.height(10.dp))
            // clip precedes background so the red fill is rounded, and clickable precedes padding
            // so the whole padded button responds to taps.
            Row(Modifier.clip(RoundedCornerShape(3.dp)).background(Red).clickable(onClick = onPrimary).padding(horizontal = 18.dp, vertical = 9.dp)) {
                Text("启 卷 默 一", color = Color(0xFFFFF9EA), fontWeight = FontWeight.Bold, fontSize = 11.sp)
                Spacer(Modifier.width(4.dp)); Text("›", color = Gold, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
private fun GuideCell(iconRes: Int, title: String, subtitle: String, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier is applied first, so its width (120dp from the guide strip) combines
    // with the fixed 105dp height here.
    Column(
        modifier.height(105.dp).clip(RoundedCornerShape(3.dp)).background(SurfaceLight).border(1.dp, Outline, RoundedCornerShape(3.dp)).clickable(onClick = onClick).padding(12.dp)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), null, Modifier.size(27.dp), tint = Red)
            Spacer(Modifier.weight(1f))
            Text("›", color = Red, fontWeight = FontWeight.Bold, fontSize = 19.sp)
        }
        // The weighted spacer takes all spare height, pushing title and subtitle to the bottom of
        // the fixed-height cell.
        Spacer(Modifier.weight(1f))
        Text(title, color = Ink, fontWeight = FontWeight.Bold, fontSize = 13.sp)
        Text(subtitle, color = InkSoft, fontSize = 9.sp, lineHeight = 12.sp)
    }
}

@Composable
private fun JourneyStat(value: String, label: String, modifier: Modifier) {
    // Value is drawn above label, both centred, in the same bordered card style as GuideCell.
    Column(modifier.clip(RoundedCornerShape(3.dp)).background(SurfaceLight).border(1.dp, Outline, RoundedCornerShape(3.dp)).padding(vertical = 13.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Red, fontWeight = FontWeight.Black, fontSize = 21.sp)
        Text(label, color = InkSoft, fontSize = 10.sp)
    }
}

@Composable
fun StageEntry(stage: StageData, stamps: Int, isCurrent: Boolean, onClick: () -> Unit) {
    // Every stage that is not current gets the dark ink background; only the current one is drawn
    // light.
    val dark = !isCurrent
    Row(
        Modifier.fillMaxWidth().height(102.dp).clip(RoundedCornerShape(3.dp)).background(if (dark) Ink else SurfaceLight)
            .border(1.dp, if (dark) Ink else Outline, RoundedCornerShape(3.dp)).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.width(64.dp).height(102.dp).background(Red), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stage.volume, color = SurfaceLight, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                // Zero shows "未印"; otherwise one star per stamp, so 3 gives "★★★". stamps must not
                // be negative, since String.repeat throws on a negative count.
                Text(if (stamps == 0) "未印" else "★".repeat(stamps), Modifier.padding(top = 6.dp), color = Border, fontSize = 12.sp)
            }
        }
        Column(Modifier.weight(1f).padding(horizontal = 14.dp)) {
            Text(stage.title, color = if (dark) SurfaceLight else Ink, style = MaterialTheme.typography.titleLarge)
            Text(stage.description, color = if (dark) AccentSoft else InkSoft, fontSize = 12.sp)
            Text("混合多类推演", Modifier.padding(top = 5.dp), color = Red, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
        // With no image, the trailing text is red only on the current row and uses the border
        // colour elsewhere.
        if (stage.imageRes != null) Image(painterResource(stage.imageRes), null, Modifier.width(82.dp).height(102.dp), contentScale = ContentScale.Crop)
        else Text("启卷 ›", Modifier.padding(end = 13.dp), color = if (isCurrent) Red else Border, fontWeight = FontWeight.Bold)
    }
}
