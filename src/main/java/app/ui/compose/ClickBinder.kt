package app.ui.compose

import android.view.View

/**
 * Binds a view's clicks to an action that receives the clicked view.
 */
object ClickBinder {
    @JvmStatic
    fun bind(view: View, action: (View) -> Unit) {
        view.setOnClickListener(action)
    }
}

fun View.bindClick(action: (View) -> Unit) = ClickBinder.bind(this, action)
