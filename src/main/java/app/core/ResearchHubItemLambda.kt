/*
 * Defines a reusable lazy-item body that draws a 205dp-high banner. A cropped background picture
 * comes first, then a translucent ink-coloured layer over it, then two lines of text pinned to the
 * bottom-left corner.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

/**
 * Typed as a LazyItemScope extension lambda, so it can be passed directly as the content of an
 * item call.
 */
val ResearchHubItemLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(205.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.cycqg_writing_desk),
            contentDescription = "成语研究案台",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image so it sits on top; at 0.48 alpha it dims the picture beneath the
        // light-coloured text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.colorInk.copy(alpha = 0.48f))
        )
        // Box children stack in declaration order, so this column is drawn last, above the
        // overlay, and align keeps it at the bottom-left with a 19dp inset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(19.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "不止答对，也要会用",
                color = AppColors.colorSurfaceLight,
                style = MaterialTheme.typography.headlineSmall
            )
            // Sits 5dp below the heading, in a fixed 12sp size and the softer accent colour.
            Text(
                text = "从一条答案继续查出处、辨语境、写例句。",
                modifier = Modifier.padding(top = 5.dp),
                color = AppColors.colorAccentSoft,
                fontSize = 12.sp
            )
        }
    }
}
