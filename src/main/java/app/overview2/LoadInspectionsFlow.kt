package app.overview2

class LoadInspectionsFlow(private val viewModel: EditPiViewModel) {

    suspend fun load() {
        // Collects until the flow completes, replacing actions with each emitted value.
        viewModel.actionsUseCase.execute(viewModel.evaluationParams)
                .collect {
                    viewModel.setState { copy(actions = it) }
                }
    }
}
