/*
 * A function object that runs the wrapped cancel callback each time it is invoked.
 */
package app.dialogs

class EditPiCancelAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
