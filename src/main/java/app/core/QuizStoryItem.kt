/*
 * Adds one lazy-list item showing a segmented progress bar over the question list, then the
 * question header, an optional illustration and the question title. Each bar segment is coloured
 * by comparing its index with currentIndex(selectedIndex), so segments before, at and after that
 * position get three different colours. The illustration is picked by searching the question's
 * title and subtitle for fixed phrases; when none matches, no image is drawn.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.lorrerel.cycqg.R

fun LazyListScope.QuizStoryItem(
    story: Question,
    stories: List<Question>,
    selectedIndex: MutableState<Int>
) {
    // Everything is emitted inside a single item, so the bar, header, image and title scroll
    // together as one list entry.
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // One progress segment per question: done, current, remaining
            stories.indices.forEach { index ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(5.dp)
                        .background(
                            color = when {
                                // With 5 questions and a current index of 2, segments 0 and 1 are
                                // grey, segment 2 is red, and segments 3 and 4 take the outline
                                // colour.
                                index < currentIndex(selectedIndex) -> AppColors.colorGrey
                                index == currentIndex(selectedIndex) -> AppColors.colorRed
                                else -> AppColors.colorOutline
                            },
                            shape = RoundedCornerShape(1.dp)
                        )
                )
            }
        }
        ChallengeHeader(story)
        // The checks run in order, so text containing more than one of these phrases gets the
        // drawable of the first match.
        val storyResource = when {
            story.title.contains("守株待兔") || story.subtitle.contains("守株待兔") -> R.drawable.cycqg_story_rabbit
            story.title.contains("画龙点睛") || story.subtitle.contains("画龙点睛") -> R.drawable.cycqg_story_dragon
            story.title.contains("闻鸡起舞") || story.subtitle.contains("闻鸡起舞") -> R.drawable.cycqg_story_dawn
            else -> null
        }
        // No space is reserved when nothing matches, so the title then follows the header
        // directly.
        if (storyResource != null) {
            // Crop fills the full width at a fixed 182dp height and trims whatever overflows; the
            // question's media description serves as the accessibility label.
            Image(
                painter = painterResource(storyResource),
                contentDescription = story.media.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(182.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = story.title,
            modifier = Modifier.padding(top = 17.dp, bottom = 14.dp),
            color = AppColors.colorInk,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
