package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A long snackbar with the message on this view, for the caller to show.
 */
fun View.snack(message: String): Snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
