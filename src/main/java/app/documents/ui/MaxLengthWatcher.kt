/*
 * A text watcher that, after each edit, passes the field's text cut to at most 30 characters to
 * the wrapped handler; the other two hooks do nothing.
 */
package app.documents.ui

import android.text.Editable
import android.text.TextWatcher

class MaxLengthWatcher(

        handler: NumberChangeHandler

) : TextWatcher {
    val listener: (String) -> Unit = handler

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable becomes the four-character string null through toString.
        listener(editable.toString().take(30))
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
