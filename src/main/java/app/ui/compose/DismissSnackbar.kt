package app.ui.compose

import android.view.View
import androidx.annotation.ColorRes

/** makeSnackbar on this view with its top margin and dismiss callback. */
fun View.makeSnackbar(message: String?, @ColorRes backgroundResId: Int, @ColorRes textColorResId: Int, topMargin: Int, dismissCallback: () -> Unit) =
    makeSnackbar(this, message, backgroundResId, textColorResId, topMargin, dismissCallback)
