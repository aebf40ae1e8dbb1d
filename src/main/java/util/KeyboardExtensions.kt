package util

import android.view.View
import app.util2.hideKeyboard as hideSoftKeyboard

/** Hides the soft keyboard of this view's window: app.util2's helper, under the package that the VIN screen imports. */
fun View.hideKeyboard() = hideSoftKeyboard()
