/*
 * Compose screen for tracing an idiom by hand: the user finds or picks an idiom, draws strokes
 * over its characters in a 米字格 grid, and finishes to report the word. Stroke points are stored as
 * fractions of the canvas size, so drawing scales with it; finished strokes and the stroke in
 * progress are kept apart and drawn together. The chosen word, search text and brush index survive
 * recreation, while strokes reset whenever the word changes.
 */
@file:JvmName("InkTracingScreenKt")

package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A point of a stroke, relative to the canvas: 0 to 1 on both axes. */
data class StrokePoint(val x: Float, val y: Float)

/**
 * One finished or live stroke: its points in canvas fractions and the pixel width used to draw it.
 */
data class Stroke2(val points: List<StrokePoint>, val width: Float)

/**
 * Brush choices; the screen stores an index into this list, and each width becomes the stroke
 * width in pixels.
 */
@JvmField
val brushes = listOf(BrushSize("细笔", 6f), BrushSize("中锋", 11f), BrushSize("重墨", 17f))

/**
 * Ink tracing: pick an idiom (search or recommended copybook), trace it in a 米字格 grid with the
 * chosen brush, and finish to count the tracing.
 */
@Composable
fun inkTracingScreen(repository: AppState, onTraced: (String) -> Unit, onBack: () -> Unit) {
    /**
     * Starts on the daily idiom; rememberSaveable keeps the choice across configuration changes.
     */
    val word = rememberSaveable { mutableStateOf(repository.dailyArtifact().word) }
    val query = rememberSaveable { mutableStateOf("") }
    /**
     * Index 1 selects the middle brush, width 11.
     */
    val brush = rememberSaveable { mutableStateOf(1) }
    /**
     * Keyed on the word, so choosing another idiom discards strokes; these are not saved across
     * recreation.
     */
    val strokes = remember(word.value) { mutableStateOf(emptyList<Stroke2>()) }
    /**
     * Points of the stroke currently being drawn; they are drawn alongside the finished strokes.
     */
    val active = remember { mutableStateOf(emptyList<StrokePoint>()) }
    /**
     * Empty while the query is blank; otherwise idioms whose word contains it or whose pinyin
     * contains it ignoring case, at most 6.
     */
    val candidates = repository.artifacts.filter { query.value.isNotBlank() && (it.word.contains(query.value) || it.pinyin.contains(query.value, ignoreCase = true)) }.take(6)
    /**
     * An unknown saved word falls back to the default idiom, so current is never null.
     */
    val current = repository.findArtifact(word.value) ?: repository.defaultArtifact()
    Column(Modifier.fillMaxSize().background(colorPaper)) {
        pageTitleBar("墨迹描摹", "米字格临写，留下自己的墨迹", onBack)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
            item {
                // Input is cut to 12 characters.
                OutlinedTextField(query.value, { query.value = it.take(12) }, Modifier.fillMaxWidth().padding(vertical = 10.dp), label = { Text("查找要临写的成语") }, singleLine = true)
            }
            candidates.forEach { candidate -> item { LazyItemContent(word, query, candidate)(this, currentComposer, 0) } }
            item {
                Text(current.word, Modifier.padding(top = 6.dp), color = colorInk, fontSize = 20.sp, fontWeight = FontWeight.Black)
                Text("${current.pinyin} · ${current.meaning}", color = colorInkSoft, fontSize = 12.sp, maxLines = 2)
            }
            item {
                // Aspect ratio equals the character count so each character gets a square cell,
                // e.g. four characters give 4:1; coerceAtLeast(1) keeps the ratio positive for an
                // empty word.
                Box(
                    Modifier.fillMaxWidth().aspectRatio(current.word.length.coerceAtLeast(1).toFloat()).padding(top = 10.dp)
                        .background(colorSurfaceLight).border(2.dp, colorRed).testTag("tracing-canvas")
                        .pointerInput(brush.value) {
                            // Keyed on the brush index so the gesture handler restarts with the
                            // new width; the first callback replaces the live points, the second
                            // appends a finished stroke.
                            tracingCanvasDrag({ active.value = it }, { strokes.value = strokes.value + it }, brushes[brush.value].width)
                        },
                ) {
                    Row(Modifier.fillMaxSize()) {
                        current.word.forEach { char ->
                            Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                                Text(char.toString(), color = colorOutline.copy(alpha = .55f), fontSize = 64.sp, fontWeight = FontWeight.Black)
                            }
                        }
                    }
                    // Draws the grid first, then every finished stroke and the live stroke on top,
                    // scaling stored fractions to pixels (x 0.5 on a 400 px canvas lands at 200);
                    // the live stroke uses the current brush width, and a stroke with fewer than
                    // two points draws nothing.
                    Canvas(Modifier.fillMaxSize()) {
                        // Cell width per character; e.g. 400 px across four characters gives 100
                        // px cells, and the floor of 1 avoids dividing by zero.
                        val cell = size.width / current.word.length.coerceAtLeast(1)
                        val dash = PathEffect.dashPathEffect(floatArrayOf(10f, 8f))
                        for (i in 0 until current.word.length) {
                            val left = i * cell
                            // Solid red dividers only between cells; the outer edge comes from the
                            // border modifier.
                            if (i > 0) drawLine(colorRed, Offset(left, 0f), Offset(left, size.height), 2f)
                            // Two dashed diagonals and a dashed vertical centre line per cell,
                            // plus the one horizontal centre line below, make the 米 pattern.
                            drawLine(colorOutline, Offset(left, 0f), Offset(left + cell, size.height), 1f, pathEffect = dash)
                            drawLine(colorOutline, Offset(left + cell, 0f), Offset(left, size.height), 1f, pathEffect = dash)
                            drawLine(colorOutline, Offset(left + cell / 2, 0f), Offset(left + cell / 2, size.height), 1f, pathEffect = dash)
                        }
                        drawLine(colorOutline, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), 1f, pathEffect = dash)
                        (strokes.value + Stroke2(active.value, brushes[brush.value].width)).forEach { stroke ->
                            stroke.points.zipWithNext { a, b ->
                                drawLine(colorInk, Offset(a.x * size.width, a.y * size.height), Offset(b.x * size.width, b.y * size.height), stroke.width, StrokeCap.Round)
                            }
                        }
                    }
                }
            }
            item {
                Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    brushes.forEachIndexed { index, size ->
                        val selected = index == brush.value
                        Text(
                            size.label,
                            Modifier.weight(1f).background(if (selected) colorInk else colorSurfaceLight, RoundedCornerShape(3.dp))
                                .border(1.dp, if (selected) colorInk else colorOutline, RoundedCornerShape(3.dp)).clickable { brush.value = index }
                                .padding(vertical = 8.dp),
                            color = if (selected) colorBorder else colorInk,
                            fontWeight = FontWeight.Bold,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )
                    }
                }
                Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both actions are disabled until at least one stroke exists.
                    traceAction("重写", strokes.value.isNotEmpty(), Modifier.weight(1f)) { strokes.value = emptyList() }
                    traceAction("落墨完成", strokes.value.isNotEmpty(), Modifier.weight(1f)) {
                        // The word is reported before the strokes are cleared.
                        onTraced(current.word)
                        strokes.value = emptyList()
                    }
                }
            }
            // Up to eight idioms sharing the current theme; the current idiom itself can be among
            // them.
            item(content = RecommendedWordsSection(query, repository.artifacts.filter { it.theme == current.theme }.take(8), current, word).content)
        }
    }
}

/** A search hit: tapping it makes the idiom the one to trace. */
@Composable
fun traceCandidate(artifact: Artifact, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(bottom = 6.dp).border(1.dp, colorOutline, RoundedCornerShape(3.dp)).clickable(onClick = onClick).padding(12.dp)) {
        Text(artifact.word, Modifier.weight(1f), color = colorInk, fontWeight = FontWeight.Bold)
        Text(artifact.era, color = colorInkSoft, fontSize = 12.sp)
    }
}

/**
 * Reorders arguments for solidMuseumButton, which takes the action before the modifier.
 */
@Composable
fun traceAction(title: String, enabled: Boolean, modifier: Modifier, action: () -> Unit) = solidMuseumButton(title, action, modifier, enabled)

/**
 * Route entry that feeds the ledger and progress state into the onTraced handler and pops the
 * navigation stack on back.
 */
@Composable
fun DefaultRouteContent(appState: AppState, ledger: cn.lorrerel.cycqg.data.LearningLedger, progress: androidx.compose.runtime.MutableState<LedgerSnapshot>, navController: androidx.navigation.NavHostController) =
    inkTracingScreen(appState, CardsLambda(ledger, progress), MuseumPopBackAction(navController))
