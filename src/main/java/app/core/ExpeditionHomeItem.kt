/*
 * Produces the lazy-list item lambda for the top card of the expedition home list. The card is a
 * 245dp full-width box that stacks a cropped cover image, a gradient scrim and a bottom-left
 * column of four text lines. Box draws its children in the order they are declared, so the image
 * must come first and the text last. The click handler is remembered per onStoryClick and attached
 * to the whole box.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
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
 * Header card of the expedition home list: a cover image under a dark gradient with the titles
 * at the bottom. Tapping the card runs [StoryCardClick] with [onStoryClick].
 */
fun expeditionHomeHeaderItem(
    onStoryClick: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val onClick = remember(onStoryClick) { StoryCardClick(onStoryClick) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(245.dp)
            .clickable(onClick = onClick),
    ) {
        // Crop fills the 245dp box without distorting the image, cutting off its edges when its
        // aspect ratio differs from the card's.
        Image(
            painter = painterResource(R.drawable.cycqg_story_dawn),
            contentDescription = "朝代游学",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Darkens the lower part of the image so the text stays readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Ink.copy(alpha = 0.05f), Ink.copy(alpha = 0.94f))
                    )
                )
        )
        // Declared after the scrim so it draws on top of it, and aligned bottom-start so the text
        // sits over the darkest part of the gradient, which runs from 0.05 alpha at the top to
        // 0.94 at the bottom.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(20.dp)
        ) {
            // A small letter-spaced label in the highlight colour, above the title.
            Text(
                "IDIOM EXPEDITION",
                color = Highlight,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
            )
            // The title takes its size from the theme's headlineMedium, not from a fixed sp value.
            Text(
                "春秋游学 · 开卷",
                color = SurfaceLight,
                style = MaterialTheme.typography.headlineMedium,
            )
            // The 4dp top padding separates the description from the title.
            Text(
                "选一卷出发，每一简都有答案、知识点与出处。",
                modifier = Modifier.padding(top = 4.dp),
                color = AccentSoft,
                fontSize = 13.sp,
            )
            // Styled like a call to action but not clickable on its own, so taps reach the box's
            // handler.
            Text(
                "今日快练  立即出发  ›",
                modifier = Modifier.padding(top = 10.dp),
                color = Highlight,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
