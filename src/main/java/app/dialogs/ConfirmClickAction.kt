/*
 * A function object that runs the wrapped confirm callback each time it is invoked.
 */
package app.dialogs

class ConfirmClickAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
