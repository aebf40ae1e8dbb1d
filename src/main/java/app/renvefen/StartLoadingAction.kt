/*
 * When invoked, launches the inspection update use case in the view model's scope.
 */
package app.renvefen

class StartLoadingAction(private val viewModel: GalvaLioViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.launchScope {
            viewModel.updateInspectionUseCase.produce(viewModel.evaluationParams)
        }
    }
}
