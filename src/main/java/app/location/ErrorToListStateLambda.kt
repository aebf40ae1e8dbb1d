/*
 * Error handler that ignores the throwable and posts the captured field list to the view model as
 * an Items state.
 */
package app.location

import app.model.contact.FormField

class ErrorToListStateLambda(
    private val viewModel: LocationViewModel,
    private val bids: List<FormField>
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel._stateVariableInternal.value = ValidationState.Items(bids)
    }
}
