package ui

import android.view.View
import app.ui.compose.showAll as showAllViews
import app.ui.compose.showMessage as showViewMessage

/*
 * app.ui.compose's view helpers under the package and the forms the full evaluation VIN page calls them in.
 */

/** Makes the views visible. */
fun showAll(views: List<View?>) = showAllViews(views)

/** Shows the message at the view. */
fun View.showMessage(message: String?) = showViewMessage(message)

/** Runs [onClick] with the clicked view. */
fun bind(view: View, onClick: (View) -> Unit) = view.bind(onClick)
