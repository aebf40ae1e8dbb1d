/*
 * No-argument callback that dispatches ShowErrorAction to the captured view model on each call.
 */
package app.solveno

class RetryLambda(
    private val viewModel: SolveNoViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(ShowErrorAction)
    }
}
