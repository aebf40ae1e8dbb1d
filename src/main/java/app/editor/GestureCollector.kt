package app.editor

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Forwards the drag gestures of a pointer input scope to a [GestureListener].
 */
object GestureCollector {
    /**
     * Awaits drag gestures and reports them to the listener.
     */
    suspend fun awaitGestures(
        scope: PointerInputScope,
        listener: GestureListener,
    ) {
        // Only drag gestures reach the listener; the per-event change is dropped and only the drag
        // amount is passed on.
        scope.detectDragGestures(
            onDragStart = { offset -> listener.onDown(offset) },
            onDragEnd = { listener.onUp() },
            onDragCancel = { listener.onCancel() },
            onDrag = { _, offset -> listener.onMove(offset) },
        )
    }
}
