package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A long snackbar with the message on the given view (the test-drive pages' name for snack). */
fun makeSnackbar(view: View, message: String): Snackbar? = view.snack(message)
