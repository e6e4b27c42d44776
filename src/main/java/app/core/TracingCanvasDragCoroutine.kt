/*
 * Turns drag gestures on a canvas into strokes of points normalized to [0, 1]. The handler builds
 * a point list, reports each change through onPointsChanged, and on drag end passes a Stroke2 with
 * the given width to onStrokeFinished before clearing it; a cancel clears it without finishing a
 * stroke.
 */
package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.tracingCanvasDrag(
    onPointsChanged: (List<StrokePoint>) -> Unit,
    onStrokeFinished: (Stroke2) -> Unit,
    strokeWidth: Float,
) {
    // Replaced with a new list on each change rather than mutated, so every list already handed to
    // onPointsChanged stays unchanged.
    var activePoints: List<StrokePoint> = emptyList()
    detectDragGestures(
        onDragStart = { offset ->
            activePoints = listOf(offset.toTracingPoint(size.width, size.height))
            onPointsChanged(activePoints)
        },
        onDragEnd = {
            if (activePoints.isNotEmpty()) {
                onStrokeFinished(Stroke2(points = activePoints, width = strokeWidth))
            }
            activePoints = emptyList()
            onPointsChanged(activePoints)
        },
        onDragCancel = {
            activePoints = emptyList()
            onPointsChanged(activePoints)
        },
        onDrag = { change, _ ->
            activePoints = activePoints + change.position.toTracingPoint(size.width, size.height)
            onPointsChanged(activePoints)
            change.consume()
        },
    )
}

// Maps a pointer position to coordinates normalized to the canvas size and clamped to [0, 1].
private fun Offset.toTracingPoint(width: Int, height: Int): StrokePoint {
    // Clamping the size to at least 1 avoids dividing by zero, so a 0-wide canvas gives x / 1 and
    // then clamps, instead of infinity or NaN.
    val safeWidth = width.coerceAtLeast(1).toFloat()
    val safeHeight = height.coerceAtLeast(1).toFloat()
    return StrokePoint(
        x = (x / safeWidth).coerceIn(0f, 1f),
        y = (y / safeHeight).coerceIn(0f, 1f),
    )
}
