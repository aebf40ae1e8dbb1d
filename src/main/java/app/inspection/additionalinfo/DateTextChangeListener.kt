/*
 * Turns each edit of a date field into masked text. onTextChanged drops the item's stale
 * validation result and feeds the field's current text to a formatter built on the adapter's
 * dateMask. The formatter's callback writes the result back with this listener detached, restores
 * the cursor, reattaches it and reports the position and text to the adapter.
 */
package app.inspection.additionalinfo

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

import app.additionalinfo.AdditionalInfoItem
import app.util3.TextChangeListener
import textmask.MaskedTextFormatter

class DateTextChangeListener(
    adapter: DatePickerAdapter,
    private val view: InspectionTextFieldNaView,
    holder: DatePickerViewHolder,
    private val position: Int,
    private val item: AdditionalInfoItem.DatePickerTextItem
) : TextChangeListener {
    private val formatter = MaskedTextFormatter(
        adapter.dateMask
    ) { formattedText ->
        // The listener is detached while the formatted text is written back, so it does not fire again
        view.setOnTextChangedListener(null)
        // DatePickerAdapter passes holder.textField as view, so this rewrites the very field being
        // edited.
        holder.textField.setText(formattedText)
        holder.textField.updateCursor()
        view.setOnTextChangedListener(this)
        adapter.onItemTextUpdated(position, formattedText)
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, count: Int) {
        // With the result cleared, a later rebind shows no error until validation runs again.
        item.validationResult = null
        formatter.applyInput(view.text, start, count)
    }
}
