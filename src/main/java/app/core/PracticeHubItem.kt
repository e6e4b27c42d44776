/*
 * Builds a practice recommendation banner as a callable object: invoking it draws a 218dp tall
 * clickable box. The layers are a cropped backdrop image, then a horizontal ink gradient, then a
 * text column on the start edge. Its texts switch on whether the snapshot holds any wrong
 * challenge ids. The click handler is an EraFilterAction built from the same snapshot and both
 * callbacks.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

/**
 * The snapshot and callbacks are fixed at construction and invoke reads only these stored values,
 * so showing a newer snapshot needs a new instance.
 */
class PracticeHubItem(
    private val state: LedgerSnapshot,
    private val onStartPractice: (String) -> Unit,
    private val onOpenDesk: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // In a Box, later children draw above earlier ones, so the image sits at the bottom, the
        // gradient over it and the text on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(218.dp)
                .clickable(onClick = EraFilterAction(state, onStartPractice, onOpenDesk))
        ) {
            Image(
                painter = painterResource(id = R.drawable.cycqg_atlas_backdrop),
                contentDescription = "练习推荐",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The ink runs from alpha 0.96 at the start edge to 0.35 at the end, darkening the
            // side where the light text sits.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                MuseumTheme.colorInk.copy(alpha = 0.96f),
                                MuseumTheme.colorInk.copy(alpha = 0.35f)
                            )
                        )
                    )
            )
            // Padding is applied before the width fraction, so the column takes 75% of the width
            // left after 20dp on each side; for a 400dp wide banner that is (400 − 40) × 0.75 =
            // 270dp.
            Column(
                modifier = Modifier.align(Alignment.CenterStart).padding(20.dp).fillMaxWidth(0.75f),
                verticalArrangement = Arrangement.Top
            ) {
                Text("TODAY'S PRACTICE", color = MuseumTheme.colorBorder, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                // The heading and the line below test the same condition, so an empty
                // wrong-challenge list gives the general practice wording in both.
                Text(
                    if (state.wrongChallengeIds.isNotEmpty()) "先清错因卷宗" else "开始综合推演",
                    modifier = Modifier.padding(top = 6.dp),
                    color = MuseumTheme.colorSurfaceLight,
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(
                    if (state.wrongChallengeIds.isNotEmpty()) "从上次失误继续，答对后自动归档。" else "五类玩法交替出现，完成一卷获得馆印。",
                    modifier = Modifier.padding(top = 6.dp),
                    color = MuseumTheme.colorAccentSoft,
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
                // This call to action is only text; the click is handled by the whole surrounding
                // box.
                Text(
                    "立即开始  ›",
                    modifier = Modifier.padding(top = 12.dp),
                    color = MuseumTheme.colorBorder,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
