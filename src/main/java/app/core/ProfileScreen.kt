/*
 * Renders the profile tab from one ExhibitSnapshot. It derives answer accuracy and total stars,
 * decides which of seven badges are earned, and lays out a header, avatar, stats, two navigation
 * rows, a badge grid and recent events in a scrolling column. The screen keeps no state of its
 * own: every value is recomputed from the snapshot on each recomposition. Navigation is handed
 * back through the three callbacks. Private helpers draw the stat boxes, the link rows and the
 * badge cells.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R

/**
 * Each of the three callbacks is bound to exactly one control: the settings icon, the archive row
 * or the review row. The review badge needs both at least one wrong answer (correct below
 * attempts) and an empty wrong-id list, so a player who has never answered wrongly cannot earn it.
 */
@Composable
internal fun ProfileScreen(
    snapshot: ExhibitSnapshot,
    onOpenReview: () -> Unit,
    onOpenArchive: () -> Unit,
    onSettings: () -> Unit,
) {
    // Zero attempts is caught first so the division below never divides by zero, and a fresh
    // profile shows 0%.
    val accuracy = if (snapshot.quizAttempts == 0) {
        0
    } else {
        // Integer arithmetic truncates. For example, 7 correct out of 9 attempts gives 700 / 9 =
        // 77, not 78. Multiplying before dividing keeps the percentage; dividing first would give
        // 0 for anything under 100%.
        snapshot.quizCorrect * 100 / snapshot.quizAttempts
    }
    // Sums the star counts of every stage. An empty map gives 0, which keeps the nine-star badge
    // locked.
    val totalStars = snapshot.stageStars.values.sum()
    // Each badge is unlocked from the progress recorded in the snapshot.
    val achievements = listOf(
        AchievementItem(
            title = "初次游学",
            subtitle = "完成一次答题推演",
            icon = R.drawable.cycqg_ic_nav_expedition,
            done = snapshot.quizAttempts > 0,
        ),
        AchievementItem(
            title = "连珠妙答",
            subtitle = "最高连续答对达到五次",
            icon = R.drawable.cycqg_ic_streak,
            done = snapshot.bestStreak >= 5,
        ),
        AchievementItem(
            title = "春秋馆印",
            subtitle = "累计获得九枚关卡星印",
            icon = R.drawable.cycqg_ic_medal,
            done = totalStars >= 9,
        ),
        AchievementItem(
            title = "温故知新",
            subtitle = "有过错项并完成复盘",
            icon = R.drawable.cycqg_ic_review,
            done = snapshot.quizCorrect < snapshot.quizAttempts && snapshot.wrongChallengeIds.isEmpty(),
        ),
        AchievementItem(
            title = "墨迹初成",
            subtitle = "完成一次成语描摹",
            icon = R.drawable.cycqg_ic_brush,
            done = snapshot.tracingCount > 0,
        ),
        AchievementItem(
            title = "笔耕不辍",
            subtitle = "保存三份个人文稿",
            icon = R.drawable.cycqg_ic_edit,
            done = snapshot.writingProjects.size >= 3,
        ),
        AchievementItem(
            title = "小小策展人",
            subtitle = "展柜中收录三件馆藏",
            icon = R.drawable.cycqg_ic_exhibit,
            done = snapshot.exhibitIds.size >= 3,
        ),
    )
    // Only three lazy items exist. The third holds the links, badge grid and events as one block,
    // so that block is composed as a single unit rather than row by row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.colorPaper),
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "个人中心",
                    color = AppColors.colorInk,
                    fontWeight = FontWeight.Black,
                    fontSize = 22.sp,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                )
                IconButton(onClick = onSettings) {
                    // The positional arguments are painter, no content description, a 25 dp size
                    // and a red tint.
                    Icon(painterResource(R.drawable.cycqg_ic_settings), null, Modifier.size(25.dp), AppColors.colorRed)
                }
            }
        }
        item {
            Spacer(Modifier.height(17.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified leaves the avatar drawable's own colors untouched, unlike the
                // other icons, which are recolored.
                Icon(
                    painter = painterResource(avatarFor(snapshot.avatarId)),
                    contentDescription = null,
                    modifier = Modifier.size(68.dp),
                    tint = Color.Unspecified,
                )
                Column(Modifier.padding(start = 13.dp).weight(1f)) {
                    Text(
                        snapshot.displayName,
                        color = AppColors.colorInk,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Black,
                        maxLines = 1,
                    )
                    // Shows attempts plus one, so a profile with no attempts reads as the first
                    // trip and one with ten attempts reads as the eleventh.
                    Text(
                        "第 ${snapshot.quizAttempts + 1} 次春秋游学",
                        color = AppColors.colorInkSoft,
                        fontSize = 11.sp,
                        modifier = Modifier.padding(vertical = 3.dp),
                    )
                    Text(
                        "最佳连续 ${snapshot.bestStreak}",
                        color = AppColors.colorRed,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black,
                    )
                }
            }
            Spacer(Modifier.height(15.dp))
            // The three equal weights split the width left after the two 9 dp spacers evenly among
            // the stat boxes.
            Row(
                modifier = Modifier.fillMaxWidth(),
                ) {
                ProfileStat("${snapshot.quizAttempts}", "累计答题", Modifier.weight(1f))
                Spacer(Modifier.width(9.dp))
                ProfileStat("$accuracy%", "答题正确率", Modifier.weight(1f))
                Spacer(Modifier.width(9.dp))
                ProfileStat("$totalStars", "累计星印", Modifier.weight(1f))
            }
        }
        item {
            Spacer(Modifier.height(17.dp))
            // The subtitle combines two separate counts: saved exhibit ids and writing projects.
            ProfileLink(
                R.drawable.cycqg_ic_exhibit,
                "成语展柜",
                "${snapshot.exhibitIds.size} 件收藏与 ${snapshot.writingProjects.size} 份個人文稿",
                onOpenArchive,
            )
            ProfileLink(
                R.drawable.cycqg_ic_review,
                "错题复盘",
                "还有 ${snapshot.wrongChallengeIds.size} 项待复盘",
                onOpenReview,
            )
            Spacer(Modifier.height(17.dp))
            Text(
                "成就徽章",
                color = AppColors.colorInk,
                fontWeight = FontWeight.Black,
                fontSize = 15.sp,
            )
            Spacer(Modifier.height(9.dp))
            // chunked(2) pairs the badges in list order, so the seven badges give rows of 2, 2, 2
            // and 1.
            achievements.chunked(2).forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 9.dp),
                ) {
                    row.forEach { item ->
                        AchievementCell(item, Modifier.weight(1f))
                        Spacer(Modifier.width(9.dp))
                    }
                    // With a single cell, this weighted spacer fills the empty second column. The
                    // last badge then stays as wide as those above it instead of stretching across
                    // the row.
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
            // The heading and list are skipped entirely when there are no events, so no empty
            // section appears.
            if (snapshot.events.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "最近动态",
                    color = AppColors.colorInk,
                    fontWeight = FontWeight.Black,
                    fontSize = 15.sp,
                )
                // take(3) shows the first three events in the snapshot's own order, with no
                // sorting here. Fewer are shown when the list is shorter.
                snapshot.events.take(3).forEach { event ->
                    Text(
                        event.title,
                        color = AppColors.colorInkSoft,
                        fontSize = 11.sp,
                        modifier = Modifier.padding(top = 9.dp),
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier comes first, so the row's weight applies before the translucent
 * background, border and padding.
 */
@Composable
private fun ProfileStat(value: String, label: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(AppColors.colorSurfaceLight.copy(alpha = 0.08f), RoundedCornerShape(3.dp))
            .border(1.dp, AppColors.colorSurfaceLight.copy(alpha = 0.18f), RoundedCornerShape(3.dp))
            .padding(vertical = 11.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shows the value above its smaller label; both are centered by the column.
        Text(
            value,
            color = AppColors.colorBorder,
            fontSize = 19.sp,
            fontWeight = FontWeight.Black,
        )
        Text(
            label,
            color = AppColors.colorAccentSoft,
            fontSize = 9.sp,
        )
    }
}

@Composable
private fun ProfileLink(
    icon: Int,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // Modifier order shapes the card. The bottom padding sits outside the background and leaves a
    // 7 dp gap between cards. clickable covers the whole bordered card, and the final 13 dp
    // padding lies inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 7.dp)
            .background(AppColors.colorSurfaceLight, RoundedCornerShape(3.dp))
            .border(1.dp, AppColors.colorOutline, RoundedCornerShape(3.dp))
            .clickable(onClick = onClick)
            .padding(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), null, Modifier.size(26.dp), AppColors.colorRed)
        // The weight pushes the chevron to the far end, and the horizontal padding keeps the text
        // clear of both the icon and the chevron.
        Column(Modifier.weight(1f).padding(horizontal = 11.dp)) {
            Text(title, color = AppColors.colorInk, fontWeight = FontWeight.Bold)
            Text(subtitle, color = AppColors.colorInkSoft, fontSize = 11.sp)
        }
        Text("›", color = AppColors.colorRed, fontSize = 22.sp)
    }
}

@Composable
private fun AchievementCell(item: AchievementItem, modifier: Modifier) {
    // The fixed 86 dp height keeps the cells in a row aligned whatever the subtitle length. The
    // done flag switches the background, border and icon tint together.
    Row(
        modifier = modifier
            .height(86.dp)
            .background(
                if (item.done) AppColors.colorSurfaceLight else AppColors.colorOutline.copy(alpha = 0.34f),
                RoundedCornerShape(3.dp),
            )
            .border(
                1.dp,
                if (item.done) AppColors.colorBorder else AppColors.colorOutline,
                RoundedCornerShape(3.dp),
            )
            .padding(11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = if (item.done) AppColors.colorRed else AppColors.colorInkSoft,
        )
        Column(Modifier.padding(start = 9.dp)) {
            Text(
                item.title,
                color = AppColors.colorInk,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Once a badge is earned, its unlock hint is replaced by a fixed earned label in grey.
            Text(
                if (item.done) "已获得" else item.subtitle,
                color = if (item.done) AppColors.colorGrey else AppColors.colorInkSoft,
                fontSize = 9.sp,
                lineHeight = 11.sp,
            )
        }
    }
}
