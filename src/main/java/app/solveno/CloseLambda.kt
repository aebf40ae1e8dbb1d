/*
 * No-argument callback that dispatches CancelAction to the captured view model on each call.
 */
package app.solveno

class CloseLambda(
    private val viewModel: SolveNoViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(CancelAction)
    }
}
