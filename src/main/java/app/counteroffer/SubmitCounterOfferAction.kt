/*
 * Submit callback that reads the text field's text when it is invoked and hands it to
 * onPriceEntered as the entered price.
 */
package app.counteroffer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SubmitCounterOfferAction(
    private val viewModel: CounterOfferActions,
    private val state: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        viewModel.onPriceEntered(state.value.text)
    }
}
