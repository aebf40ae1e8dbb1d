/*
 * Posts the given validation state to the view model unchanged, exactly as PostStateLambda does.
 */
package app.location

class SubmitStateLambda(
    private val viewModel: LocationViewModel
) : Function1<ValidationState, Unit> {
    override fun invoke(state: ValidationState) {
        viewModel._stateVariableInternal.value = state
    }
}
