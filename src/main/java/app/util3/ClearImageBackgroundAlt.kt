/*
 * Callable that removes an ImageView's background when invoked, but only if it was created with
 * clearing enabled.
 */
package app.util3

import android.widget.ImageView

class ClearImageBackgroundAlt internal constructor(
    private val view: ImageView,
    private val clearBackground: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (clearBackground) {
            view.background = null
        }
    }
}
