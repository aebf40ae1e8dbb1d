package app.widget

import android.widget.EditText

/** A field with a clear button (`dialogs.DialogClickListener`): its input is emptied, then it hears of it. */
interface ClearableField {
    val input: EditText?
    fun onCleared()
}
