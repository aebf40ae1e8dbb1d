package app.ui.compose

import android.view.View

/** Shows a message in a snackbar over the view (showMessage). */
fun View.showMessage(message: String?) = showMessage(this, message)
