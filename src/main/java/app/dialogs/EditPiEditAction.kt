/*
 * A function object that runs the wrapped edit callback each time it is invoked.
 */
package app.dialogs

class EditPiEditAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
