/*
 * Reformats date input with a mask as the user types and reports the result for one list position.
 */
package app.inspection.adapter

import app.util3.TextChangeListener
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import textmask.MaskedTextFormatter

public class DatePickerTextWatcher(
    delegate: DatePickerDelegate,
    private val inputView: InspectionTextFieldNaView,
    viewHolder: DatePickerViewHolder,
    position: Int
) : TextChangeListener {

    /**
     * The callback detaches this watcher while it writes the formatted text back, so setText does
     * not fire onTextChanged again; it then moves the cursor to the end and reports the text.
     */
    private val formatter: MaskedTextFormatter = MaskedTextFormatter(delegate.maskFormatter) { newText ->
        inputView.setOnTextChangedListener(null)
        viewHolder.inputField.setText(newText)
        viewHolder.inputField.moveCursorToEnd()
        inputView.setOnTextChangedListener(this)
        delegate.itemTextUpdatedListener(position, newText)
    }

    public override fun onTextChanged(sequence: CharSequence, start: Int, count: Int): Unit {
        formatter.applyInput(inputView.text, start, count)
    }
}
