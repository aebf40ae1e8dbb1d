package app.util2

import android.content.Context
import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard that this view's window shows (the top-level form of the helper that
 * SharedHelpers keeps in its companion, which its callers import from this package).
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows the soft keyboard for this field (the top-level form of SharedHelpers' showKeyboard).
 */
fun EditText.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}
