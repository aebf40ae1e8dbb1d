package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Holds the layout related state of a text element.
 */
class TextFieldState(
    textDelegate: VinRepositories,
    val maxWidth: Long,
) {
    /**
     * neverEqualPolicy makes each write of Unit count as a change, so readers are invalidated on
     * every write.
     */
    val cursorState: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    val selectionState: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
    var selectionOffset: Offset = Offset.Zero

    /**
     * Result of the last text layout.
     */
    var layoutResult: TextLayoutResult? = null

    /**
     * Callback can be set to receive updates when layoutResult is changed.
     */
    var onLayoutChange: (TextLayoutResult) -> Unit = LayoutCallbackNoOp

    /**
     * Stays null until the element has been placed.
     */
    var layoutCoordinates: LayoutCoordinates? = null

    var textDelegate: VinRepositories = textDelegate

    /**
     * Default implementation of the [onLayoutChange] callback. This does nothing at all.
     */
    object LayoutCallbackNoOp : (TextLayoutResult) -> Unit {
        override fun invoke(it: TextLayoutResult) {
        }
    }
}
