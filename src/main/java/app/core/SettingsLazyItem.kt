/*
 * Renders the settings screen's rows inside a lazy list item: a reading switch, four document
 * links and a clear-data link, with each group under a section heading. Every action comes in
 * through the constructor. The class holds no state of its own, and it only forwards clicks and
 * the switch value to those callbacks.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

internal class SettingsLazyItem(
    private val onPrivacyClick: () -> Unit,
    private val onUserAgreementClick: () -> Unit,
    private val onFeedbackClick: () -> Unit,
    private val onAboutClick: () -> Unit,
    private val voiceEnabledState: MutableState<Boolean>,
    private val settings: LedgerSnapshot,
    private val onReadingToggle: (Boolean) -> Unit
) {

    /**
     * Emits the rows in a fixed top-to-bottom order each time it is composed, using only the
     * values captured at construction.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        sectionHeading("READING", "释义朗读")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.colorSurfaceLight)
                .padding(horizontal = 15.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the switch leaves free, so long
            // labels wrap instead of pushing the switch out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = "允许系统语音朗读",
                    color = AppColors.colorInk,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = "使用设备自带语音引擎，不上传学习内容",
                    color = AppColors.colorInkSoft,
                    fontSize = 12.sp
                )
            }
            // The switch is controlled. A toggle only reports the new value through
            // onReadingToggle. The shown position follows settings.readingEnabled, so it changes
            // only after the caller supplies an updated snapshot.
            Switch(
                checked = settings.readingEnabled,
                onCheckedChange = onReadingToggle
            )
        }
        sectionHeading("DOCUMENTS", "条款与资料")
        SettingsLink(
            iconResId = R.drawable.cycqg_ic_bookmark,
            title = "隐私协议",
            subtitle = "查看隐私保护与数据处理说明",
            onClick = onPrivacyClick
        )
        SettingsLink(
            iconResId = R.drawable.cycqg_ic_edit,
            title = "用户协议",
            subtitle = "查看服务使用条款",
            onClick = onUserAgreementClick
        )
        SettingsLink(
            iconResId = R.drawable.cycqg_ic_card,
            title = "用户反馈",
            subtitle = "填写建议或问题并发送给我们",
            onClick = onFeedbackClick
        )
        SettingsLink(
            iconResId = R.drawable.cycqg_ic_archive,
            title = "关于我们",
            subtitle = "名称、版本与备案信息",
            onClick = onAboutClick
        )
        sectionHeading("LOCAL DATA", "本机数据")
        // Keying remember on the state object keeps one callback instance across recompositions. A
        // new callback is built only when a different MutableState instance is passed in.
        val onClearClick = remember(voiceEnabledState) { VisibilityCallback(voiceEnabledState) }
        SettingsLink(
            iconResId = R.drawable.cycqg_ic_review,
            title = "清除本机学习数据",
            subtitle = "删除答题进度、错题、文稿、收藏与批注",
            onClick = onClearClick
        )
        // The 30dp trailing gap keeps the last link from sitting flush against the end of the
        // list.
        Spacer(modifier = Modifier.height(30.dp))
    }
}
