/*
 * Copies every text change in an editable row into its item's value, so the adapter's item list
 * holds what the user typed.
 */
package app.carinfo3

import android.text.Editable
import android.text.TextWatcher
import car.info.CarInfoItem

class TextItemWatcher(private val item: CarInfoItem.CarInfoEditItem) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        item.value = s.toString()
    }
}
