package views

import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import com.google.android.material.snackbar.Snackbar
import app.ui.compose.addDivider as addListDivider
import app.ui.compose.bindClick as bindViewClick
import app.ui.compose.makeSnackbar as makeColoredSnackbar
import app.ui.compose.showMessage as showViewMessage

/** The view helpers under the names the create-location page calls. */

fun RecyclerView.addDivider(context: Context) = addListDivider(context)

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showMessage(message: String?) = showViewMessage(message)

fun View.makeSnackbar(message: String?, @ColorRes colorResFrom: Int, @ColorRes colorResTo: Int): Snackbar? =
    makeColoredSnackbar(message, colorResFrom, colorResTo)

/** Runs the action on each tap of the view (a loading button's own button). */
fun View.bindValidated(action: (View?) -> Unit) = bindViewClick(action)
