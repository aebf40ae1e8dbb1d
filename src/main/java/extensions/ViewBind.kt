package extensions

import android.view.View
import app.ui.compose.ClickBinder

/** Runs the action on the view's clicks. */
fun View.bind(action: (View) -> Unit) = ClickBinder.bind(this, action)
