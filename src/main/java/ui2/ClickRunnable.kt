/*
 * run() passes the stored view, which may be null, to the stored click listener.
 */
package ui2

import android.view.View

class ClickRunnable internal constructor(
    val onClickListener: View.OnClickListener,
    val view: View?
) : Runnable {
    override fun run() {
        onClickListener.onClick(view)
    }
}
