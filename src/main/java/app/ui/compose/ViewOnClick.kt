package app.ui.compose

import android.view.View

/** bindClick under the name the flow manager's cancelable multi picker calls it by. */
fun View.onClick(action: (View) -> Unit) = bindClick(action)
