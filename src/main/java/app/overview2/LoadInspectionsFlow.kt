/*
 * Collects the actions flow for the evaluation params, storing each emitted value as state
 * actions.
 */
package app.overview2

internal class LoadInspectionsFlow(private val viewModel: EditPiViewModel) {

    suspend fun load() {
        viewModel.actionsUseCase.produce(viewModel.evaluationParams)
                .collect {
                    viewModel.setState { copy(actions = it) }
                }
    }
}
