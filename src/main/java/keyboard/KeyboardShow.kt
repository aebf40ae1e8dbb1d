package keyboard

import android.widget.EditText
import app.util2.showKeyboard as showSoftKeyboard

/** The screens import showKeyboard from this package; it stands as app.util2's EditText.showKeyboard(). */
fun EditText.showKeyboard() = showSoftKeyboard()
