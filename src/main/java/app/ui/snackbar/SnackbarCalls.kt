package app.ui.snackbar

import android.view.View
import com.brisavia.inspectionapp.R
import com.google.android.material.snackbar.Snackbar

/** The error snackbar (the app's pink one) with [message]; null when there is none. */
fun makeSnackbar(view: View, message: String?): Snackbar? =
    app.ui.compose.makeSnackbar(view, message, R.color.light_pink, R.color.greyish_brown)
