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

/** [hide] under the name the locations list calls. */
fun View.hideView() = hide()

/** [show] under the name the locations list calls. */
fun View.showView() = show()
