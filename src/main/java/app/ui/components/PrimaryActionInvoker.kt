/*
 * Calls the owner's confirm action each time this object is invoked.
 */
package app.ui.components

public class PrimaryActionInvoker(val owner: ConfirmCallbacks) : () -> Unit {
    override fun invoke() {
        owner.confirmAction.invoke()
    }
}
