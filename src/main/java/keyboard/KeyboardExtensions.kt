package keyboard

import android.view.View
import app.util2.hideKeyboard as hideSoftKeyboard

/** The screens that call keyboard.hideKeyboard on the view (view.hideKeyboard()); it stands as app.util2's View.hideKeyboard(). */
fun View.hideKeyboard() = hideSoftKeyboard()
