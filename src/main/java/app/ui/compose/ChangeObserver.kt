/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each changed value.
 */
package app.ui.compose

import androidx.lifecycle.Observer

class ChangeObserver(private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
