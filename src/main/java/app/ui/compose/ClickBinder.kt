package app.ui.compose

import android.view.View

/** Runs [onClick] with the clicked view. */
object ClickBinder {
    fun bind(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(onClick)
    }
}

fun View.bindClick(action: (View) -> Unit) = ClickBinder.bind(this, action)
