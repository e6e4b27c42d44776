/*
 * Builds the detail body for one artifact as a lambda that a lazy list runs as a single item. It
 * lays out, top to bottom, a title row with a bookmark toggle, tags, the interpretation and origin
 * panels, a read-aloud button, an editable note with a save button, and two curation buttons. The
 * caller owns the note, saved and speaking state holders. This code reads them to pick labels and
 * passes them to action objects, and the bookmark, cabinet and card events go straight to the
 * caller's callbacks.
 */
package app.core

import android.speech.tts.TextToSpeech

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.lorrerel.cycqg.R

/** Detail body of an artifact, shown as a single item of the detail screen's lazy list. */
fun ArtifactDetailItem(
    artifact: Artifact,
    ttsEnabled: Boolean,
    noteText: MutableState<String>,
    noteSaved: MutableState<Boolean>,
    onSaveNote: (String) -> Unit,
    bookmarked: Boolean,
    onBookmarkToggle: () -> Unit,
    speaking: MutableState<Boolean>,
    tts: TextToSpeech?,
    inPrivateCabinet: Boolean,
    onCabinetToggle: () -> Unit,
    onMakeCard: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 18.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            // Weight 1f gives the title column all the width the fixed 42dp icon leaves, so long
            // titles wrap instead of pushing the icon off.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = artifact.title, color = AppColors.colorInk, style = MaterialTheme.typography.displaySmall)
                Text(text = artifact.subtitle, modifier = Modifier.padding(top = 3.dp), color = AppColors.colorGrey, fontSize = 14.sp)
            }
            // Size comes before clickable and padding comes after it, so the whole 42dp square
            // takes taps while the glyph is drawn inside a 28dp inner area.
            Icon(
                painter = painterResource(if (bookmarked) R.drawable.cycqg_ic_heart else R.drawable.cycqg_ic_bookmark),
                contentDescription = if (bookmarked) "取消收藏" else "收藏",
                modifier = Modifier.size(42.dp).clickable(onClick = onBookmarkToggle).padding(7.dp),
                tint = AppColors.colorGrey
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(7.dp), modifier = Modifier.padding(top = 12.dp)) {
            Tag(artifact.primaryTag)
            Tag(artifact.secondaryTag, AppColors.colorInkSoft)
            // Difficulty becomes that many dots, so 3 gives "难度 ●●●" and 0 leaves only the prefix;
            // the standard repeat throws on a negative count.
            Tag("难度 " + "●".repeat(artifact.difficulty), AppColors.colorAccent)
        }
        SectionHeader("INTERPRETATION", "释义")
        Text(text = artifact.interpretation, color = AppColors.colorInk, style = MaterialTheme.typography.bodyLarge)
        SectionHeader("ORIGIN", "出典考据")
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.colorSurfaceLight, RoundedCornerShape(4.dp))
                .padding(16.dp)
        ) {
            Column {
                Text(text = artifact.year, color = AppColors.colorGrey, fontWeight = FontWeight.Bold)
                Text(text = artifact.source, modifier = Modifier.padding(top = 9.dp), color = AppColors.colorInkSoft, style = MaterialTheme.typography.bodyLarge)
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        // The disabled setting is checked first and wins over the speaking flag; reading
        // speaking.value here makes the label recompose whenever that flag flips.
        val tip = when {
            !ttsEnabled -> "朗读已在设置中关闭"
            speaking.value -> "朗读成语与释义"
            else -> "正在准备朗读"
        }
        // A new action object is built on each recomposition, unlike the note handlers below,
        // which are remembered.
        SecondaryButton(tip, SpeakArtifactAction(ttsEnabled, tts, artifact, speaking), Modifier.fillMaxWidth())

        SectionHeader("MY MARGINALIA", "我的批注")

        // The change handler is remembered, keyed on both state holders, so the same instance is
        // reused until the caller passes different holders.
        OutlinedTextField(
            value = noteText.value,
            onValueChange = remember(noteText, noteSaved) { NoteChangeHandler(noteText, noteSaved) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = ArtifactDetailLambdas.notePlaceholder,
            minLines = 3,
            shape = RoundedCornerShape(4.dp)
        )

        // Reading noteSaved.value ties this label to the saved flag, which the note handlers
        // receive, so it updates without any extra signal.
        val buttonLabel = if (noteSaved.value)
            "批注已存入馆册"
        else "保存批注"

        // The save action is remembered under the same rule, with the caller's onSaveNote also in
        // its keys.
        PrimaryButton(
            buttonLabel,
            remember(onSaveNote, noteText, noteSaved) { SaveNoteAction(onSaveNote, noteText, noteSaved) },
            Modifier.fillMaxWidth().padding(top = 10.dp)
        )

        SectionHeader("CURATE", "把研究变成作品")
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Both curation buttons take weight 1f, so they split the row evenly.
            SecondaryButton(
                if (inPrivateCabinet)
                    "移出私人展柜"
                else "加入私人展柜",
                onCabinetToggle,
                Modifier.weight(1f)
            )

            PrimaryButton("制作成语签笺", onMakeCard, Modifier.weight(1f))
        }
        // The trailing spacer leaves room below the last buttons at the end of the list.
        Spacer(modifier = Modifier.height(28.dp))
    }
}
