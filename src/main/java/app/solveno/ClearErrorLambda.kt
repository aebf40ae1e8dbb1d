/*
 * No-argument callback that dispatches ClearImagesAction to the captured view model on each call.
 */
package app.solveno

class ClearErrorLambda(
    private val viewModel: SolveNoViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(ClearImagesAction)
    }
}
