package extensions

import android.view.View

/** Takes the view off the screen and out of the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** Puts the view back on the screen. */
fun View.show() {
    visibility = View.VISIBLE
}
