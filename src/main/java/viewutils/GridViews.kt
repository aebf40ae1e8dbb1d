package viewutils

import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar
import viewext.makeSnackbar as snackbar
import viewext.onClick as click

/** Sets [action] as this view's click listener (viewext.onClick). */
fun View.onClick(action: (View?) -> Unit) = click(action)

/** The app's snackbar over this view in the given colours (viewext.makeSnackbar); null when message is null. */
fun View.makeSnackbar(message: String?, @ColorRes backgroundColor: Int, @ColorRes textColor: Int): Snackbar? =
    snackbar(message, backgroundColor, textColor)
