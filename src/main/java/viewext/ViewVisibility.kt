package viewext

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.setupVerticalList as setupVerticalLinearList

/*
 * View helpers under the names and package that the car-quality screens import them from.
 */

/** Runs [action] on a click. */
fun View.click(action: (View?) -> Unit) = onClick(action)

/** Takes the view out of the layout. */
fun View.hide() {
    isVisible = false
}

/** A vertical linear list (app.ui.compose.setupVerticalList). */
fun RecyclerView.setupVerticalList(context: Context) = setupVerticalLinearList(context)
