/*
 * Click listener for the delete button that ignores the clicked view and runs callback.
 */
package ui.preview.hints

import android.view.View

class DeleteClickHandler(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
    }
}
