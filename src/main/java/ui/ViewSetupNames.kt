package ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.bind as bindClick
import app.ui.compose.setupVerticalList as setupVerticalLinearList

/*
 * The click binding and the vertical list set-up of app.ui.compose under the package the screens import them from.
 */

/** Runs [onClick] with the clicked view. */
fun View.bind(onClick: (View) -> Unit) = bindClick(onClick)

/** A vertical linear list with dividers. */
fun RecyclerView.setupVerticalList(context: Context) = setupVerticalLinearList(context)
