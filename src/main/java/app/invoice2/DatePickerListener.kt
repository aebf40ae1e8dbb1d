/*
 * Turns the picker's chosen year, month and day into a DateTime for onDateSelected.
 */
package app.invoice2

import android.app.DatePickerDialog
import android.widget.DatePicker
import datetime.DateTime

class DatePickerListener (val onDateSelected: (DateTime?) -> Unit) : DatePickerDialog.OnDateSetListener {
    /**
     * A picker month of 11 reaches DateTime.of as 12.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        onDateSelected(DateTime.of(year, month + 1, day))
    }
}
