package app.util3

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing, so a subclass overrides only the one it needs.
 */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(sequence: Editable) {}
}
