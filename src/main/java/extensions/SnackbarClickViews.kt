package extensions

import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar
import viewext.makeSnackbar as snackbar
import viewext.onClick as click

/** The app's snackbar over this view in the given colours (viewext.makeSnackbar); null shows nothing. */
fun View.makeSnackbar(message: String?, @ColorRes background: Int, @ColorRes textColor: Int): Snackbar? =
    snackbar(message, background, textColor)

/** Sets [action] as this view's click listener (viewext.onClick). */
fun View.onClick(action: (View) -> Unit) = click { action(it ?: this) }
