/*
 * Writes whatever validation state it receives straight into the view model's state holder.
 */
package app.location

class PostStateLambda(
    private val viewModel: LocationViewModel
) : Function1<ValidationState, Unit> {
    override fun invoke(state: ValidationState) {
        viewModel._stateVariableInternal.value = state
    }
}
