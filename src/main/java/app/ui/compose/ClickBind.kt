package app.ui.compose

import android.view.View

/** Runs [onClick] with the clicked view (ClickBinder.bind, under the name the screens import). */
fun View.bind(onClick: (View) -> Unit) = ClickBinder.bind(this, onClick)
