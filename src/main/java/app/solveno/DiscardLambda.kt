/*
 * No-argument callback that dispatches SaveAction to the captured view model on each call.
 */
package app.solveno

class DiscardLambda(
    private val viewModel: SolveNoViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(SaveAction)
    }
}
