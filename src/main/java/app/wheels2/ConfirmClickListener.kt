/*
 * Adapts a no-argument callback into a View click listener.
 */
package app.wheels2

import android.view.View

class ConfirmClickListener(
    private val confirmListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        confirmListener.invoke()
    }
}
