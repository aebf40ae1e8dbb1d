package app.util

import android.view.View
import app.util2.hideKeyboard as hideSoftKeyboard

/** Hides the soft keyboard that the view's window shows (app.util2's hideKeyboard, in the call form its callers use). */
fun hideKeyboard(view: View) = view.hideSoftKeyboard()
