/*
 * Renders one lazy-list row from a shared mutable string state: the value as a heading, then a
 * fixed paragraph picked by matching it against five keys. Because the state is read during
 * composition, assigning a new value elsewhere recomposes the row with both texts updated.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class IdiomDescriptionItem(private val chengyuState: MutableState<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 18.dp), verticalArrangement = Arrangement.Top) {
            Text(chengyuState.value, color = AppColors.colorInk, style = MaterialTheme.typography.headlineMedium)
            // Exact string match only; any value outside the five keys, such as "唐宋", gets the
            // general else paragraph.
            val description = when (chengyuState.value) {
                "先秦" -> "诸子散文、史传与寓言为大量成语提供了最早的故事骨架。"
                "宋元" -> "理学、笔记和话本推动许多表达进入更广泛的日常语言。"
                "秦汉" -> "统一王朝的史书记录，让人物言行凝结成稳定的四字表达。"
                "隋唐" -> "诗文、史书与社会交往扩展了成语的书面表达空间。"
                "魏晋" -> "人物品评与笔记文学兴盛，成语常带有鲜明的风度与情境。"
                else -> "许多成语经过长期使用逐渐定型，出处线索跨越不同朝代。"
            }
            // The bottom padding separates this row from the next item.
            Text(description, modifier = Modifier.padding(top = 5.dp, bottom = 12.dp), color = AppColors.colorInkSoft, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
