/*
 * Text field change callback that writes each new TextFieldValue into the given state, so
 * composables reading that state recompose.
 */
package app.counteroffer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class UpdateStateAction(
    private val state: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(newState: TextFieldValue) {
        state.value = newState
    }
}
