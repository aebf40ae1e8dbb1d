/*
 * Calls the owner's cancel action each time this object is invoked.
 */
package app.ui.components

public class SecondaryActionInvoker(val owner: ConfirmCallbacks) : () -> Unit {
    override fun invoke() {
        owner.cancelAction.invoke()
    }
}
