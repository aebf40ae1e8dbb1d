/*
 * Delete listener used when retake is unavailable; it ignores the view and runs callback.
 */
package ui.preview.hints

import android.view.View

class SecondaryDeleteClickHandler(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
    }
}
