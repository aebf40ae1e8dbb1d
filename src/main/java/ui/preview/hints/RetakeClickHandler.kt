/*
 * Click listener for the retake action that ignores the view and runs callback.
 */
package ui.preview.hints

import android.view.View

class RetakeClickHandler(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
    }
}
