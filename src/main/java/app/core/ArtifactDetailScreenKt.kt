/*
 * Shows the detail page for one artifact: a title bar, an optional illustration, text cards,
 * action buttons, a text-to-speech trigger and an editable note. A single TextToSpeech engine is
 * created per composition and released in a dispose effect. Its init callback flips the shared
 * `ready` flag, which both sets the language and enables the pronunciation link. Favourite,
 * exhibit, card-creation and note-saving actions only call the caller's lambdas; the screen keeps
 * no copy of the bookmark or cabinet state and simply shows the labels for the flags it is given.
 * The note text and its saved marker live in saveable state keyed to the artifact.
 */
@file:JvmName("ArtifactDetailScreenKt")

package app.core

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.lorrerel.cycqg.R
import java.util.Locale

@Composable
fun ArtifactDetailScreen(
        artifact: Artifact,
        bookmarked: Boolean,
        inPrivateCabinet: Boolean,
        initialNote: String,
        ttsEnabled: Boolean,
        onBack: () -> Unit,
        onFavorite: () -> Unit,
        onToggleExhibit: () -> Unit,
        onSaveNote: (String) -> Unit,
        onCreateCard: () -> Unit
) {
        val context = LocalContext.current
        // Stays false until the engine reports SUCCESS; a failed initialisation leaves it false
        // for the rest of the screen's life, so speech stays unavailable.
        var ready by remember { mutableStateOf(false) }
        val tts = remember {
                // The engine is built only on the first composition, and the callback writes the
                // state above, which triggers recomposition once initialisation finishes.
                TextToSpeech(context) { status -> ready = status == TextToSpeech.SUCCESS }
        }
        // The language is set once initialisation reports SUCCESS.
        LaunchedEffect(ready) {
                if (ready) tts.language = Locale.CHINA
        }
        // Keyed on the engine, so it is stopped and shut down when the screen leaves composition,
        // releasing the TTS service.
        DisposableEffect(tts) {
                onDispose {
                        tts.stop()
                        tts.shutdown()
                }
        }
        // Keyed on artifact.key, so the draft survives configuration changes and resets when a
        // different artifact is shown. `initialNote` is read only when that key's state is first
        // created; later changes to it do not overwrite a draft already being edited.
        var noteText by rememberSaveable(artifact.key, init = { mutableStateOf(initialNote) })
        // Shares the same key, so switching artifacts also clears the confirmation.
        var savedFlag by rememberSaveable(artifact.key, init = { mutableStateOf(false) })
        Column(Modifier.fillMaxSize().background(colorPaper)) {
                pageTitleBar("馆藏详录", artifact.name, onBack)
                LazyColumn(Modifier.fillMaxSize()) {
                        // Evaluated inside the LazyColumn builder; any key other than the three
                        // listed gives null, and no illustration item is added, so the list starts
                        // with the cards.
                        val illustrationResId =
                                when (artifact.illustrationKey) {
                                        "守株待兔" -> R.drawable.cycqg_story_rabbit
                                        "画龙点睛" -> R.drawable.cycqg_story_dragon
                                        "闻鸡起舞" -> R.drawable.cycqg_story_dawn
                                        else -> null
                                }
                        if (illustrationResId != null) {
                                item { StoryIllustration(illustrationResId, artifact) }
                        }
                        // All cards, buttons and the note editor sit in one lazy item, so they are
                        // composed and scrolled as a single block.
                        item {
                                Column(Modifier.padding(18.dp)) {
                                        cardBlock("墨色难度", artifact.level, artifact.summary)
                                        cardBlock("成语释义", "中文详解", artifact.definition)
                                        cardBlock("正确用法", "完整例句", artifact.example)
                                        cardBlock(
                                                "出处纪要",
                                                artifact.origin,
                                                artifact.detailArticle
                                        )
                                        cardBlock(
                                                "易错辨析",
                                                artifact.usageHint,
                                                artifact.usageHint
                                        )
                                        cardBlock(
                                                "库存纪要",
                                                artifact.inventory,
                                                artifact.matchedNotes
                                        )
                                }
                                Row(
                                        Modifier.padding(horizontal = 18.dp),
                                        horizontalArrangement =
                                                Arrangement.spacedBy(9.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                ) {
                                        // The three buttons only forward to the caller's handlers;
                                        // the labels change only when the caller passes new
                                        // bookmarked or inPrivateCabinet values.
                                        redButton("抄录", onCreateCard)
                                        paperButton(
                                                if (bookmarked) "已收藏" else "收藏",
                                                onFavorite
                                        )
                                        paperButton(
                                                if (inPrivateCabinet) "收回古泉墨斋"
                                                else "藏入古泉墨斋",
                                                onToggleExhibit
                                        )
                                        // Clickable only when the caller allows speech and the
                                        // engine is ready. QUEUE_FLUSH drops anything already
                                        // queued or speaking, so repeated taps restart the reading
                                        // instead of stacking it.
                                        Text("参考发音", Modifier.clickable(enabled = ttsEnabled && ready) { tts.speak(artifact.title + "。" + artifact.description, TextToSpeech.QUEUE_FLUSH, null, artifact.utteranceId) }, color = colorInkSoft, fontSize = 13.sp)
                                        // Shown while the engine is not ready, which includes the
                                        // case where initialisation failed.
                                        if (!ready) {
                                                Text(
                                                        "语音引擎",
                                                        color = colorInkSoft,
                                                        fontSize = 13.sp
                                                )
                                        }
                                        // As the last child with weight 1, it takes the leftover
                                        // row width, keeping the buttons packed at the start.
                                        Spacer(Modifier.weight(1f))
                                }
                                // Any edit clears savedFlag, so the confirmation disappears as
                                // soon as the text differs from what was last saved.
                                OutlinedTextField(
                                        value = noteText,
                                        onValueChange = {
                                                noteText = it
                                                savedFlag = false
                                        },
                                        label = { Text("馆藏小记") },
                                        modifier =
                                                Modifier.fillMaxWidth().padding(18.dp),
                                        minLines = 4
                                )
                                // Passes the current draft to the caller and then sets the flag,
                                // so the confirmation below appears until the next edit.
                                redButton("保存小记") {
                                        onSaveNote(noteText)
                                        savedFlag = true
                                }
                                if (savedFlag) {
                                        Text(
                                                "小记已保存",
                                                color = colorGreen,
                                                fontSize = 12.sp,
                                                modifier =
                                                        Modifier.padding(start = 18.dp, top = 4.dp)
                                        )
                                }
                        }
                }
        }
}
