package app.editor

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/**
 * Builds the command that deletes the text between the preceding break and the cursor.
 */
object DeleteSelectionMapper : (k1.z_2) -> DeleteSurroundingTextCommand {
    override fun invoke(state: k1.z_2): DeleteSurroundingTextCommand {
        val visualCursor = state.f.end
        val stripPosition = state.g.text
        // Distance from the cursor back to the preceding break, e.g. cursor 10 with break at 6
        // deletes 4 characters.
        val vinIndex = visualCursor - VinMapper.precedingBreak(state.f.end, stripPosition)
        // Deletes only before the cursor; nothing after it is removed.
        return DeleteSurroundingTextCommand(vinIndex, 0)
    }
}
