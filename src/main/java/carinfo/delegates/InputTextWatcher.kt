/*
 * Copies the field's text into the bound edit item on every change, so the item's value tracks
 * what the user has typed.
 */
package carinfo.delegates

import android.text.Editable
import android.text.TextWatcher
import app.carinfo.CarInfoItem

class InputTextWatcher(private val item: CarInfoItem.CarInfoEditItem) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // skip
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        item.value = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // skip
    }

}
