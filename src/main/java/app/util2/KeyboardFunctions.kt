package app.util2

import android.view.View

/**
 * Hides the soft keyboard that the view's window shows: hideKeyboard's call form, hideKeyboard(view), which the callers of
 * SharedHelpers' static helper use (its own file, beside the extension of KeyboardExtensions.kt, whose JVM name it shares).
 */
fun hideKeyboard(view: View) = view.hideKeyboard()
