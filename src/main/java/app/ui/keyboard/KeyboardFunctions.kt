package app.ui.keyboard

import android.view.View
import app.util2.hideKeyboard

/** The screens import hideKeyboard(view) from this package; it stands as app.util2's View.hideKeyboard(). */
fun hideKeyboard(view: View) = view.hideKeyboard()
