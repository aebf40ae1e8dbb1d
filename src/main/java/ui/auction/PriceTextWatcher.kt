/*
 * Clears the price input error once the text is non-blank; blank text keeps any existing error.
 */
package ui.auction

import android.text.Editable
import app.util3.SimpleTextWatcher
import databinding.AuctionBinding

class PriceTextWatcher(val priceInput: AuctionBinding) : SimpleTextWatcher() {
    override fun afterTextChanged(sequence: Editable) {
        if (sequence.isNotBlank()) priceInput.viewTextInput.error = null
    }
}
