package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Lays a typed VIN out on the mask that InspectionTextFieldView.getUnFormattedVinText reads back:
 * the characters fill the mask's '#' positions in order and the separators are put between them,
 * so "ABCDEFGH" shows as "ABC DEFGH". Characters beyond the mask's positions are dropped.
 */
class VinMaskTextWatcher(private val editText: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val characters = s.filter { it != ' ' }
        val formatted = buildString {
            var next = 0
            for (m in MASK) {
                if (next >= characters.length) break
                if (m == '#') append(characters[next++]) else append(m)
            }
        }
        if (formatted != s.toString()) {
            // replace re-enters this watcher; the flag keeps that call from formatting again.
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            editText.setSelection(s.length)
        }
    }

    companion object {
        const val MASK = "### ##### ### ######"
    }
}
