/*
 * Error handler that discards the throwable and resets the view model's state to Idle.
 */
package app.location

class PostErrorStateLambda(
    private val viewModel: LocationViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel._stateVariableInternal.value = ValidationState.Idle
    }
}
