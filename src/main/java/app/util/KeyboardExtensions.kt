package app.util

import android.view.View
import app.util2.hideKeyboard as hideSoftKeyboard

/** Hides the soft keyboard (app.util2's hideKeyboard, which callers import from this package too). */
fun View.hideKeyboard() = hideSoftKeyboard()
