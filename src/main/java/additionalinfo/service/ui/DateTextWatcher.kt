/*
 * Handles each edit in a date row by clearing the item's validation result and passing the current
 * text to a MaskedTextFormatter built on the adapter's mask. The formatter's callback writes the
 * formatted text back into the field, moves the cursor to the end, and reports the text to the
 * adapter.
 */
package additionalinfo.service.ui

import app.util3.TextChangeListener
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import inspection.model.ValidationItemBase
import textmask.MaskedTextFormatter

class DateTextWatcher(
        Adapter: DateTextAdapter,
        private val view: InspectionTextFieldNaView,
        viewHolder: DateTextViewHolder,
        position: Int,
        private val dateTextItem:ValidationItemBase.DatePickerTextItem)
    : TextChangeListener {

    private val dateFormatter: MaskedTextFormatter = MaskedTextFormatter(Adapter.mask) {validatedText ->
        view.setOnTextChangedListener(null)
        viewHolder.textField.setText(validatedText)
        viewHolder.textField.moveCursorToEnd()
        view.setOnTextChangedListener(this)
        Adapter.onItemTextUpdated(position, validatedText)
    }

    override fun onTextChanged(charSequence: CharSequence, int: Int, usersTextFieldInt: Int) {
        // Any earlier validation outcome no longer applies once the text has changed.
        dateTextItem.setValidationResult(null)
        dateFormatter.applyInput(text = view.getText(), startPosition = int, usersTextFieldInt = usersTextFieldInt)
    }

}
