package app.ui.compose

import android.view.View

/** Runs [action] with the clicked view (ClickBinder.bind, under the name the summary's notification sheet imports). */
fun View.click(action: (View) -> Unit) = ClickBinder.bind(this, action)
