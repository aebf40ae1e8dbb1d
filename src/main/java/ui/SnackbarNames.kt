package ui

import android.view.View
import androidx.annotation.ColorRes

/** The snackbar of a view, in the form the tires-and-brakes wheels page calls it (the view first). */
fun makeSnackbar(view: View, message: String?, @ColorRes backgroundResId: Int, @ColorRes textColorResId: Int) =
    view.makeSnackbar(message, backgroundResId, textColorResId)
