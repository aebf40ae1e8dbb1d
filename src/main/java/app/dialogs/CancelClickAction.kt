/*
 * Wraps a no-argument callback in a function object that forwards each call to it.
 */
package app.dialogs

class CancelClickAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
